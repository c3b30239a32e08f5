package se.velrivik.pitch.ui.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.util.forEach
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import elements.ElementsListener

/**
 * The adapter of an [ElementsListView]: a paged list whose elements are shown by the view's item bindings,
 * and whose places not loaded yet show the view's placeholder (none with skipPlaceholder). Each bound element
 * goes to [listener].
 */
internal class ElementsListAdapter(
    private val view: ElementsListView,
    private val listener: ElementsListener
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(ViewDiff(view)) {

    /** Compares with the view's diff callback of the moment. */
    private class ViewDiff(private val view: ElementsListView) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = view.diffCallback.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = view.diffCallback.areContentsTheSame(oldItem, newItem)
    }

    override fun getItemViewType(position: Int): Int =
        getItem(position)?.let { view.itemBindingRegistry.indexOf(it) } ?: PLACEHOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType >= 0 -> {
            val itemBinding = view.itemBindingRegistry.bindings[viewType]
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), itemBinding.layoutResId, parent, false
            )
            ElementsListView.BindingViewHolder(itemBinding, binding)
        }
        viewType == PLACEHOLDER && !view.skipPlaceholder -> ElementsListView.LoadingViewHolder(parent, view.layoutResId)
        else -> ElementsListView.SimpleViewHolder(View(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (holder is ElementsListView.BindingViewHolder) {
            val itemBinding = holder.itemBinding
            val binding = holder.binding
            binding.setVariableIfSet(itemBinding.itemVariableId, item)
            binding.setVariableIfSet(itemBinding.positionVariableId, position)
            binding.setVariableIfSet(itemBinding.itemCountVariableId, itemCount)
            itemBinding.extras.forEach { variableId, value -> binding.setVariable(variableId, value) }
            binding.lifecycleOwner = itemBinding.lifecycleOwner
            itemBinding.onBindViewBinding(binding, item, position, itemCount)
            itemBinding.setupClickListeners(binding.root, item)
            binding.executePendingBindings()
        }
        listener(item)
    }

    private fun ViewDataBinding.setVariableIfSet(variableId: Int, value: Any?) {
        if (variableId != 0) setVariable(variableId, value)
    }

    private companion object {
        /** The type of a place not loaded yet (and of an element that no binding shows). */
        const val PLACEHOLDER = -1
    }
}
