package listener

/** A click on a list's item. */
interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
