package se.velrivik.pitch.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps room at the end of a list for the view that [ScaleBottomViewLayoutBehavior] scales over it:
 * as the list scrolls, its bottom padding becomes that view's height less the empty space
 * ([scrollHeight]) already left below the content.
 */
class BottomScrollListener(private val childHeight: Int) : RecyclerView.OnScrollListener() {
    var scrollHeight = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val padding = maxOf(0, childHeight - scrollHeight)
        if (recyclerView.paddingBottom != padding) {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, padding)
        }
    }
}
