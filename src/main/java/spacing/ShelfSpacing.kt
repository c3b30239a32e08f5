package spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around a horizontal shelf's cards: before the first, after the last, above, below and between them. */
data class ShelfSpacing(val start: Int, val end: Int, val top: Int, val bottom: Int, val between: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(if (position == 0) start else between / 2, top, if (position == last) end else between / 2, bottom)
    }
}
