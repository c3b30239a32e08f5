package listener

/** A tap on an item layout's action, handed the item it belongs to. */
fun interface ActionListenerWrapper<T> {
    fun onAction(item: T)
}
