/*
 * A BottomSheetBehavior whose user dragging can be switched off, and which tracks one
 * BottomSheetCallbackWrapper that other code can look up. While draggingEnabled is false, touch
 * interception returns false, touch events and nested-scroll starts return true without reaching
 * the superclass, and nested pre-scroll does nothing, so gestures do not move the sheet. The
 * tracked wrapper is the last wrapper added, and it is reset to a new one when that wrapper is
 * removed.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper

class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    object CallbackLookup {
        @JvmStatic
        fun findCallback(v: LinearLayout): BottomSheetCallbackWrapper {
            // For a plain BottomSheetBehavior, each call builds a new wrapper instead of returning
            // a shared one.
            val behavior = from(v)
            return (behavior as? CustomBottomSheetBehavior<*>)?.callbackWrapper ?: BottomSheetCallbackWrapper(behavior)
        }
    }

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var draggingEnabled = true
    var callbackWrapper: BottomSheetCallbackWrapper = BottomSheetCallbackWrapper(this)
        private set

    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        // Only wrapper instances replace the tracked one; every callback is still registered with
        // the superclass.
        if (callback is BottomSheetCallbackWrapper) {
            callbackWrapper = callback
        }
        super.addBottomSheetCallback(callback)
    }

    override fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        // Removing any other callback leaves the tracked wrapper unchanged.
        if (callback == callbackWrapper) {
            callbackWrapper = BottomSheetCallbackWrapper(this)
        }
        super.removeBottomSheetCallback(callback)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!draggingEnabled) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: V,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int): Boolean {
        return when {
            // When disabled, returning true claims the nested scroll, so its pre-scroll arrives
            // here and is dropped without consuming anything.
            draggingEnabled -> super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
            else -> true
        }
    }

    override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: V,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int) {
        when {
            draggingEnabled -> super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return when {
            draggingEnabled -> super.onTouchEvent(parent, child, event)
            else -> true
        }
    }
}
