/*
 * Provides a selection callback and an implementation that hands each selected item to a lambda.
 */
package listeners

/** Told which item was selected. */
fun interface SelectionListener<T> {
    fun onSelected(item: T)
}

class SelectionListenerImpl<T>(private val onSelected: (T) -> Unit) : SelectionListener<T> {
    override fun onSelected(item: T) = onSelected.invoke(item)
}
