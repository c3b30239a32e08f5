package callbacks

import se.velrivik.pitch.itembinding.ItemBindingDefaults

/** A click on an item, handed to [action]. */
class ItemClickCallback<T>(private val action: (T) -> Unit) : ItemBindingDefaults<T> {
    override fun onItemClick(item: T) = action(item)
}
