/*
 * Scales a CoordinatorLayout child according to vertical nested scrolls of a sibling RecyclerView.
 * onDependentViewChanged binds to that list and attaches a BottomScrollListener and an adapter
 * observer. Adapter changes then post notifyChanged, which measures the empty space below the last
 * visible item. onNestedPreScroll changes the child's scale through ScaleHelper. Upward scrolls
 * always apply. Downward scrolls apply only while the last item is visible and their running
 * total, kept in totalDy, exceeds that item's height.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.R

class ScaleBottomViewLayoutBehavior : CoordinatorLayout.Behavior<View> {

    var minScale: Float = 0f
    var pivotXFraction: Float = PIVOT_CENTER
    var pivotYFraction: Float = PIVOT_CENTER
    var scrollListener: BottomScrollListener? = null
    var recyclerView: RecyclerView? = null
    /**
     * Downward scroll accumulated while the last item stays visible. It is reset to 0 as soon as
     * the last item leaves view.
     */
    private var totalDy = 0
    /**
     * Every adapter change ends in onChanged(), which posts notifyChanged. The gap is then measured later,
     * not during the change itself.
     */
    private val adapterObserver : RecyclerView.AdapterDataObserver = object: RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onStateRestorationPolicyChanged() {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
           onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onChanged() {
            recyclerView?.post { notifyChanged() }
        }
    }

    constructor() : super()

    /**
     * XML attributes default to minScale 0 and centred pivots.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScaleBottomViewLayoutBehavior)
        minScale = a.getFloat(
            R.styleable.ScaleBottomViewLayoutBehavior_cl_minScale,
            minScale
        )
        pivotXFraction = a.getFloat(
            R.styleable.ScaleBottomViewLayoutBehavior_cl_pivotXFraction,
            PIVOT_CENTER
        )
        pivotYFraction = a.getFloat(
            R.styleable.ScaleBottomViewLayoutBehavior_cl_pivotYFraction,
            PIVOT_CENTER
        )
        a.recycle()
    }

    /**
     * Programmatic defaults differ from the XML ones: minScale 0.2 and pivot fractions of 1.0,
     * which places the pivot at the child's bottom-right corner.
     */
    constructor(
        minScale: Float = 0.2f, pivotXFraction: Float = 1.0f, pivotYFraction: Float = 1.0f
    ) : this() {
        this.minScale = minScale
        this.pivotXFraction = pivotXFraction
        this.pivotYFraction = pivotYFraction
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Any RecyclerView sibling counts as a dependency, so onDependentViewChanged runs whenever
        // it changes.
        return dependency is RecyclerView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is RecyclerView) {
            // The listener and observer are moved only when a different RecyclerView with an
            // adapter appears. The old listener and observer are detached first, so no list stays
            // bound to this behavior twice. Returning false tells the parent that the child's size
            // and position were not changed.
            if (recyclerView != dependency && dependency.adapter != null) {
                if (scrollListener != null) {
                    recyclerView?.removeOnScrollListener(scrollListener!!)
                }
                if(recyclerView != null) {
                    recyclerView?.adapter?.unregisterAdapterDataObserver(adapterObserver)
                }
                scrollListener = BottomScrollListener(child.height)
                dependency.addOnScrollListener(scrollListener!!)
                dependency.adapter?.registerAdapterDataObserver(adapterObserver)
                recyclerView = dependency
            }
        }
        return false
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Pivots come from the measured size. For example, width 300 × 0.5 gives pivotX 150.
        // Returning false leaves the normal layout of the child to the parent.
        child.pivotX = child.measuredWidth * pivotXFraction
        child.pivotY = child.measuredHeight * pivotYFraction
        return false
    }

    /**
     * The consumed array is never written, so the list still receives the whole scroll.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        val currentMinScale = minScale
        if (dy < 0) {
            ScaleHelper.applyScale(child, dy, currentMinScale)
            return
        }
        val isLastElementVisible: Boolean
        if (recyclerView != null) {
            val layoutManager = recyclerView!!.layoutManager
            // A layout manager that is not a LinearLayoutManager is treated as always showing its
            // last item.
            isLastElementVisible = if (layoutManager is LinearLayoutManager) {
                val scrollTo: Int = layoutManager.findLastVisibleItemPosition()
                if (scrollTo == layoutManager.itemCount - 1) {
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            isLastElementVisible = false
        }
        // Shrink only after scrolling past the height of the last visible child
        if (isLastElementVisible) {
            // Example: with a last child 120 px tall and three scrolls of dy 50, totalDy goes 50,
            // 100, 150, so only the third scroll changes the scale.
            totalDy += dy
            val lastChildHeight = recyclerView?.let { it.getChildAt(it.childCount - 1) }?.height ?: 0
            if (totalDy > lastChildHeight) {
                ScaleHelper.applyScale(child, dy, currentMinScale)
            }
        } else {
            totalDy = 0
        }
    }

    /**
     * If the last visible item ends above the list's bottom, the gap is stored in
     * scrollListener.scrollHeight. For example, a height of 800 and a bottom of 650 give 150.
     * Otherwise the stored value is left as it was.
     */
    private fun notifyChanged() {
        recyclerView?.let { recyclerView ->
            val recyclerViewHeight = recyclerView.height
            val lastChild: View? = recyclerView.layoutManager?.findViewByPosition(
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            )
            lastChild?.let{
                if(recyclerViewHeight > lastChild.bottom) {
                    scrollListener!!.scrollHeight = recyclerViewHeight - lastChild.bottom
                }
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean {
        // Only a pure vertical axis value is accepted. A value that also includes the horizontal
        // axis is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    object ScaleHelper {
        /**
         * The scale changes by dy divided by the child's height and is clamped to the range
         * [minScale, 1]. For example, a height of 200 and dy of −20 give k = −0.1, so a scale of 1
         * becomes 0.9. A positive dy grows the scale back toward 1.
         */
        fun applyScale(
            child: View, dy: Int,
            minScale: Float
        ) {
            var scaleX = child.scaleX
            var scaleY = child.scaleY
            val k = dy.toFloat() / child.height
            scaleX += k
            scaleY += k
            if (scaleX > 1f) {
                scaleX = 1f
            }
            if (scaleX < minScale) {
                scaleX = minScale
            }
            if (scaleY > 1f) {
                scaleY = 1f
            }
            if (scaleY < minScale) {
                scaleY = minScale
            }
            child.scaleX = scaleX
            child.scaleY = scaleY
        }
    }

    companion object {
        const val PIVOT_CENTER = 0.5f
    }
}
