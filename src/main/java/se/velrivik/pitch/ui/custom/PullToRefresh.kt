/*
 * Records the x position of each ACTION_DOWN and compares it with the current x on later moves.
 * Only horizontal distance counts; vertical motion is left to SwipeRefreshLayout's own handling.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Doesn't intercept horizontal drags past the touch slop, so they don't start a refresh
class PullToRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private var downX: Float = 0.toFloat()
    private var touchSlop = 0

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    val copy = MotionEvent.obtain(ev)
                    downX = copy.x
                    copy.recycle()
                }
                MotionEvent.ACTION_MOVE -> {
                    // With a slop of 8 px and a down at x=100, a move to x=109 exceeds the slop
                    // and returns false, while a move to x=105 falls through to the superclass.
                    if (Math.abs(ev.x - downX) > touchSlop) {
                        // Child controlled intercept
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
