package listeners

import android.view.View

/** A click on a list item, with the item. */
fun interface ItemClickHandler<T> {
    fun onItemClick(view: View, item: T)
}
