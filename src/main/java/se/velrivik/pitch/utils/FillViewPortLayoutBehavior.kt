/*
 * Sizes a scrolling view to exactly the space below an app bar, so the child fills the rest of the
 * parent as the bar moves.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FillViewPortLayoutBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val appbarLayout = dependency as AppBarLayout
        val appbarHeight = appbarLayout.height.toFloat()
        val appbarBottom = appbarLayout.y + appbarHeight
        // For example, a parent 1000 px tall and a 200 px bar scrolled to y = -50 give a bar
        // bottom of 150 and a child height of 850.
        val childHeight = (parent.height - appbarBottom).toInt()
        val childLayoutParams = child.layoutParams
        // A layout is requested only when the params are missing or the height differs, so
        // repeated callbacks with an unmoved bar change nothing.
        if (childLayoutParams == null || (childLayoutParams.height != childHeight)) {
            child.layoutParams?.height = childHeight
            child.requestLayout()
        }
        super.onDependentViewChanged(parent, child, dependency)
        // Always reports that the child's position was not changed
        return false
    }


}
