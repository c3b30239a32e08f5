/*
 * Acts as a nested-scrolling parent, which CoordinatorLayout already is, and also as a
 * nested-scrolling child through NestedScrollingChildHelper. This passes scroll deltas and flings
 * from a descendant on to an enclosing nested-scrolling parent. For pre-scroll the ancestor is
 * offered the delta before this layout's behaviors; for scroll and fling this layout acts first
 * and then forwards. The untyped callbacks route into the typed ones or the helper with type 0,
 * the touch type. The helper holds the enabled flag and the start and stop state.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle), NestedScrollingChild {
    /**
     * Must be initialized before the init block, since setting isNestedScrollingEnabled there goes
     * through the override into this helper.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ) =
        nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(
        velocityX: Float,
        velocityY: Float
    ) =
        nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ) =
        nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ) =
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun hasNestedScrollingParent() =
        nestedScrollingHelper.hasNestedScrollingParent(0)

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedScrollingHelper.stopNestedScroll(type)
    }

    override fun isNestedScrollingEnabled() =
        nestedScrollingHelper.isNestedScrollingEnabled

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type)
        // On the y axis, dy = 30 with the ancestor taking 0 leaves consumed[1] at 0, so the
        // behaviors get the full delta. If the ancestor took 10, consumed[1] is 10 and the
        // behaviors are skipped for this call.
        val needsNestedScroll = (dy != 0 && consumed[1] == 0) || (dx != 0 && consumed[0] == 0)
        if (needsNestedScroll) {
            /**
             * Only delegate to the super implementation if [nestedScrollingHelper] left
             * part of the delta unconsumed.
             */
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // The ancestor receives the same consumed and unconsumed deltas this layout received,
        // after its behaviors have run.
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        // The result from super is dropped; the return value reports only whether the ancestor
        // consumed the fling.
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val superResult = super.onNestedPreFling(target, velocityX, velocityY)
        // The helper call sits left of ||, so the ancestor is always asked, even when this
        // layout's behaviors already took the pre-fling.
        return dispatchNestedPreFling(velocityX, velocityY) || superResult
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        dispatchNestedPreScroll(dx, dy, consumed, null)
        val needsNestedScroll = (dy != 0 && consumed[1] == 0) || (dx != 0 && consumed[0] == 0)
        if (needsNestedScroll) {
            /**
             * Only delegate to the super implementation if [nestedScrollingHelper] left
             * part of the delta unconsumed.
             */
            super.onNestedPreScroll(target, dx, dy, consumed)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // This calls the class's own typed overload with type 0, which already starts the helper's
        // nested scroll. The start below still runs, and the scroll is accepted if either side
        // accepts it.
        val superResult = onStartNestedScroll(child, target, axes, 0)
        return startNestedScroll(axes) || superResult
    }

    override fun onStopNestedScroll(target: View) {
        // The typed overload called here also stops the helper for type 0.
        onStopNestedScroll(target, 0)
        stopNestedScroll()
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes, type)
        // The helper start is evaluated before ||, so the ancestor chain is engaged even when a
        // behavior here already accepted.
        return nestedScrollingHelper.startNestedScroll(axes, type) || superResult
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int) =
        nestedScrollingHelper.startNestedScroll(axes, 0)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll(0)
    }

}
