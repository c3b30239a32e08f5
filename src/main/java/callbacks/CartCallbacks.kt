package callbacks

/** A list item's action with no argument (a button of the item). */
fun interface ActionCallback {
    fun invoke()
}

/** A list item's action on the item it is given. */
fun interface ItemCallback {
    fun invoke(item: Any?)
}

/** A list item's action on two values (an item and its new state). */
fun interface BiCallback {
    fun invoke(first: Any?, second: Any?)
}
