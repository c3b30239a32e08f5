package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * Two overlapping children split by a draggable thumb
 */
class SliderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Layout of slider shown on the start side of the thumb
     *
     * @see onViewAdded
     * @see onViewRemoved
     * @see updateClipBounds
     */
    private var firstChild: View? = null

    /**
     * Layout of slider shown on the end side of the thumb
     *
     * @see onViewAdded
     * @see onViewRemoved
     * @see updateClipBounds
     */
    private var secondChild: View? = null

    /**
     * Bar in middle of slider
     *
     * @see onViewAdded
     * @see onViewRemoved
     * @see updateClipBounds
     */
    private var thumb: View? = null

    /**
     * Last x position of the touch
     *
     * @see dispatchTouchEvent
     */
    private var touchX: Float = 0.toFloat()

    /**
     * Offset of thumb
     *
     * @see updateClipBounds
     */
    private var thumbOffset: Int = INITIAL_OFFSET

    /**
     * Called once when the thumb is dragged to the end
     */
    internal var onSwipeEndAction: () -> Unit = {}


    private var swipeEndFired: Boolean = false


    /**
     * Update clip bounds
     */
    private fun updateClipBounds() {
        val thumb = thumb ?: return
        val firstChild = firstChild ?: return
        val secondChild = secondChild ?: return

        // The offset is a start margin: in a right-to-left layout it counts from the right edge.
        val rtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
        val clipLeft = if (rtl) width - thumbOffset - (thumb.width / 2) else thumbOffset + (thumb.width / 2)

        if (rtl) {
            firstChild.clipBounds = Rect(clipLeft, secondChild.top, secondChild.right, secondChild.bottom)
            secondChild.clipBounds = Rect(firstChild.left, firstChild.top, clipLeft, firstChild.bottom)
        } else {
            secondChild.clipBounds = Rect(clipLeft, secondChild.top, secondChild.right, secondChild.bottom)
            firstChild.clipBounds = Rect(firstChild.left, firstChild.top, clipLeft, firstChild.bottom)
        }
    }

    /**
     * Dispatch touch event handler
     *
     * @param ev
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = ev.x
                    updateClipBounds()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentX = ev.x
                    thumb?.let { thumb ->
                        // Towards the end side, which is to the left in a right-to-left layout
                        val delta = (currentX - touchX).toInt()
                        thumbOffset += if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) -delta else delta
                        if (thumb.width + thumbOffset > width) thumbOffset = width - thumb.width
                        if (thumbOffset < 0) thumbOffset = 0
                        touchX = currentX

                        if (abs(
                                (thumbOffset.toFloat() / (width - thumb.width)) - 1f
                            ) == 0f && !swipeEndFired) {
                            onSwipeEndAction()
                            swipeEndFired = true
                        }

                        (thumb.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            it.marginStart = thumbOffset
                            thumb.layoutParams = it
                        }
                    }
                    updateClipBounds()
                    return thumb != null
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Call on attach to window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post { updateClipBounds() }
    }

    /**
     * On added
     * Handles view who was added
     *
     * @param child
     */
    override fun onViewAdded(child: View?) {
        when {
            firstChild == null -> firstChild = child
            secondChild == null -> secondChild = child
            thumb == null -> thumb = child
            else -> error("Only 2 children and thumb!")
        }
    }

    /**
     * On removed
     * Handles view who was removed
     *
     * @param child
     */
    override fun onViewRemoved(child: View?) {
        when (child) {
            this.firstChild -> this.firstChild = null
            this.secondChild -> this.secondChild = null
            this.thumb -> this.thumb = null
        }
    }

    private companion object {

        private const val INITIAL_OFFSET = 0

    }
}
