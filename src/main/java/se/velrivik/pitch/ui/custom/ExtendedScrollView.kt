/*
 * A ScrollView whose scrolling can be switched off from XML or through scrollingEnabled.
 */
package se.velrivik.pitch.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import be.cymevel.appsupporter.R

class ExtendedScrollView(ctx: Context, attrs: AttributeSet?) : ScrollView(ctx, attrs, 0) {
    var scrollingEnabled = true

    init {
        attrs?.let {
            val typedArray = ctx.obtainStyledAttributes(it, R.styleable.ExtendedScrollView)
            scrollingEnabled = typedArray.getBoolean(0, scrollingEnabled)

            typedArray.recycle()
        }
    }

    /**
     * When disabled it never intercepts, so child views get every touch.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?) =
        if (scrollingEnabled) super.onInterceptTouchEvent(event) else false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) =
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (scrollingEnabled) super.onTouchEvent(ev) else false
        } else {
            super.onTouchEvent(ev)
        }
}
