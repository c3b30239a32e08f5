/*
 * Binds a flat list of items to RecyclerView rows with data binding. getItemViewType is not
 * overridden, so every row has view type 0 and both the inflate and bind steps use itemTypes[0].
 * itemTypes must therefore hold an entry before the first row is laid out, or the lookup throws
 * IndexOutOfBoundsException.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import items.ItemType

/** Shows the items submitted, each bound to its layout by the first of [itemTypes] (the item types hold no item class). */
class MultiTypeAdapter : RecyclerView.Adapter<MultiTypeAdapter.BindingHolder>() {
    val itemTypes = mutableListOf<ItemType<*>>()
    private var items: List<Any?> = emptyList()

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitItems(items: List<Any?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemTypes[viewType].layoutResId, parent, false)
    )

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val type = itemTypes[holder.itemViewType]
        // Extras are set before the item, so if an extra shares the item's variable id, the item's
        // value wins.
        type.extras.forEach { (variableId, value) -> holder.binding.setVariable(variableId, value) }
        holder.binding.setVariable(type.itemVariableId, items[position])
        holder.binding.executePendingBindings()
    }
}
