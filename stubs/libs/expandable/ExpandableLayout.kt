// Stand-in for the (unidentified) expandable-layout SDK: a frame whose height is cut to the collapsed
// height while collapsed and given back in full while expanded (no animation, button or shadow).
package expandable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

enum class ExpandState { Collapsed, Collapsing, Expanding, Expanded }

open class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var collapsedHeight = 0

    var expandState: ExpandState = ExpandState.Expanded
        set(value) {
            field = value
            requestLayout()
        }

    fun setShowButton(show: Boolean) {}
    fun setShowShadow(show: Boolean) {}
    fun setAnimationDuration(duration: Int) {}

    fun setCollapsedHeight(height: Int) {
        collapsedHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (expandState == ExpandState.Collapsed && measuredHeight > collapsedHeight) {
            setMeasuredDimension(measuredWidth, collapsedHeight)
        }
    }
}
