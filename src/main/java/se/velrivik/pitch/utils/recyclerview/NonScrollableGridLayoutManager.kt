/*
 * Lets a GridLayoutManager refuse scrolling per axis: each axis scrolls only when both its flag
 * and the base manager's own check allow it. scrollVerticallyEnabled can change at any time to
 * stop or restore vertical scrolling.
 */
package se.velrivik.pitch.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollableGridLayoutManager : GridLayoutManager {

    val scrollHorizontallyEnabled: Boolean
    var scrollVerticallyEnabled = true

    /**
     * Uses two spans, so items lay out in two columns in the base manager's default vertical
     * orientation.
     */
    constructor(context: Context) : super(context, 2) {
        scrollHorizontallyEnabled = true
    }

    constructor(context: Context, attrSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrSet, defStyleAttr, defStyleRes) {
        scrollHorizontallyEnabled = true
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollHorizontallyEnabled && super.canScrollHorizontally()
    }

    /**
     * With scrollVerticallyEnabled false, this returns false even for a vertical grid.
     */
    override fun canScrollVertically(): Boolean {
        return scrollVerticallyEnabled && super.canScrollVertically()
    }
}
