package se.velrivik.pitch.itembinding

import android.view.View

// Listeners that screens hand to item layouts as binding variables; the layouts call them.

/** A click on an item. */
fun interface ItemBindingDefaults<T> {
    fun onItemClick(item: T)
}

/** A click on one of an item's views. */
fun interface ClickListenerWrapper<T> {
    fun onClick(view: View, item: T)
}

/** A long click on one of an item's views; true when it is consumed. */
fun interface LongClickListenerWrapper<T> {
    fun onLongClick(view: View, item: T): Boolean
}

/** An item chosen from a list or a picker. */
fun interface SelectionCallbackWrapper<T> {
    fun onSelected(item: T)
}

/** A click that acts on an item. */
fun interface ClickHandler<T> {
    fun onClick(item: T)
}

/** An item view that became selected or unselected. */
fun interface SelectionHandler {
    fun onSelectionChanged(itemView: View, selected: Boolean)
}

/** A click that needs no item. */
fun interface ClickAction {
    fun onClick()
}
