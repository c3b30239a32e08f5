package handlers

/** A click on an item at its position in a list; the layout that shows it calls [onItem]. */
class ItemPositionHandler<T>(private val action: (T, Int) -> Unit) {
    fun onItem(item: T, position: Int) = action(item, position)
}
