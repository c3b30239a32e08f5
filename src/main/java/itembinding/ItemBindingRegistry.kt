package itembinding

import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding

/** The item bindings of a list, and how its items are compared. */
abstract class ItemBindingRegistry {
    abstract val bindings: List<ItemBinding<*>>
    abstract val diffCallback: DiffUtil.ItemCallback<*>

    /** The index in [bindings] of the first that shows [item], -1 for none. */
    fun indexOf(item: Any?) = bindings.indexOfFirst { it.canHandle(item) }
}

/** The registry of the bindings that [builder] holds, compared by its diff callback, else by equality. */
class ElementItemBindingRegistry(builder: ConcatAdapterBuilder) : ItemBindingRegistry() {
    override val bindings = builder.itemBindings.toList()
    override val diffCallback: DiffUtil.ItemCallback<*> = builder.diffCallback ?: ElementItemDiffCallback()
}

/** Elements are the same, and unchanged, when equal. */
class ElementItemDiffCallback : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
