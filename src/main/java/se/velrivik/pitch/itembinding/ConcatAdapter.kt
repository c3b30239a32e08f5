package se.velrivik.pitch.itembinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** What a [ConcatAdapter] shows its items with: item bindings in order, a diff callback, a lifecycle owner. */
class ConcatAdapterBuilder {
    val itemBindings = mutableListOf<ItemBinding<*>>()
    var lifecycleOwner: LifecycleOwner? = null

    /** Compares items across updates; without one, each item binding's own callback, else equality. */
    var diffCallback: DiffUtil.ItemCallback<Any>? = null

    /** The item handler pairs the screen keeps with these adapters (a series' screen). */
    var items: adapters.ConcatAdapterItems? = null

    fun add(itemBinding: ItemBinding<*>) {
        itemBindings += itemBinding
    }
}

/**
 * A list adapter for items of several kinds: each item is shown with the first of the builder's
 * item bindings that can handle it. Items are given with submitList.
 */
class ConcatAdapter(builder: ConcatAdapterBuilder) :
    ListAdapter<Any, ConcatAdapter.BindingViewHolder>(builder.diffCallback ?: ItemBindingsDiff(builder.itemBindings.toList())) {

    private val itemBindings = builder.itemBindings.toList()

    /** The item bindings it shows its items with, in order. */
    val bindings: List<ItemBinding<*>> get() = itemBindings
    private val lifecycleOwner = builder.lifecycleOwner

    /** [listOwner]: the lifecycle of the view that holds the list. */
    class BindingViewHolder(view: View, val binding: ViewDataBinding?, val listOwner: LifecycleOwner? = null) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val type = itemBindings.indexOfFirst { it.canHandle(item) }
        check(type >= 0) { "No item binding can show $item" }
        return type
    }

    // A layout without data binding gets a holder without binding; it then only takes click listeners.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutResId = itemBindings[viewType].layoutResId
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false)
        return BindingViewHolder(binding?.root ?: inflater.inflate(layoutResId, parent, false), binding, ViewTreeLifecycleOwner.get(parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = itemBindings[holder.itemViewType]
        holder.binding?.let { binding ->
            binding.setVariableIfSet(itemBinding.itemVariableId, item)
            binding.setVariableIfSet(itemBinding.positionVariableId, position)
            binding.setVariableIfSet(itemBinding.itemCountVariableId, itemCount)
            itemBinding.extras.forEach { variableId, value -> binding.setVariable(variableId, value) }
            // A list in a screen's rebuilt view follows that view once the item binding's or builder's owner is over
            binding.lifecycleOwner = itemBinding.lifecycleOwner?.takeUnless { it.lifecycle.currentState == Lifecycle.State.DESTROYED }
                ?: lifecycleOwner?.takeUnless { it.lifecycle.currentState == Lifecycle.State.DESTROYED } ?: holder.listOwner
            itemBinding.onBindViewBinding(binding, item, position, itemCount)
            binding.executePendingBindings()
        }
        itemBinding.setupClickListeners(holder.itemView, item)
    }

    private fun ViewDataBinding.setVariableIfSet(variableId: Int, value: Any?) {
        if (variableId != 0) setVariable(variableId, value)
    }
}

/** Compares two items with the diff callback of the item binding that shows both, else by equality. */
private class ItemBindingsDiff(private val itemBindings: List<ItemBinding<*>>) : DiffUtil.ItemCallback<Any>() {
    @Suppress("UNCHECKED_CAST")
    private fun callbackFor(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? =
        itemBindings.firstOrNull { it.canHandle(oldItem) && it.canHandle(newItem) }?.diffCallback as DiffUtil.ItemCallback<Any>?

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        callbackFor(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        callbackFor(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)
}
