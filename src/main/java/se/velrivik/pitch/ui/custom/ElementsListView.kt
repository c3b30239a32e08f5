/*
 * A RecyclerView that always shows its own ElementsListAdapter. That adapter is driven by an
 * item-binding registry, which also supplies the diff callback, so callers change what is shown by
 * swapping the binding or the registry rather than the adapter. In layout-editor preview the
 * internal adapter is not installed, and getAdapter and setAdapter fall through to RecyclerView.
 * Nested holders inflate a loading row or wrap a data binding, and ItemListSource serves a fixed
 * list as a positional paging source.
 */
package se.velrivik.pitch.ui.custom

import se.velrivik.pitch.analytics.AnalyticsHub
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import elements.ElementsListener
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import itembinding.ElementItemBindingRegistry
import itembinding.ElementItemDiffCallback
import se.velrivik.pitch.itembinding.ItemBinding
import itembinding.ItemBindingRegistry

class ElementsListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

  internal var itemBindingRegistry: ItemBindingRegistry = ElementItemBindingRegistry(ConcatAdapterBuilder())
  private val layoutInflater = LayoutInflater.from(context)

  var skipPlaceholder = false
  var layoutResId = android.R.layout.simple_list_item_1
  var diffCallback: DiffUtil.ItemCallback<Any?> = ElementItemDiffCallback()
  var elementsBindCallback: ((Any) -> Unit)? = null

  private val adapter = ElementsListAdapter(this, ElementsListener(this))

  init {
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.ElementsListView)
      // Attribute index 0 is the row layout. Without it the platform simple_list_item_1 row is
      // used, which LoadingViewHolder fills with the loading label.
      layoutResId = a.getResourceId(0, android.R.layout.simple_list_item_1)
      a.recycle()
    }

    if (!isInEditMode) {
      // The superclass setter is called directly because the override below ignores adapters
      // outside edit mode.
      super.setAdapter(adapter)
    }
  }

  override fun getAdapter(): RecyclerView.Adapter<*>? {
    return when {
      isInEditMode -> super.getAdapter()
      else -> adapter
    }
  }

  override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
    when {
      isInEditMode -> super.setAdapter(adapter)
    }
    // Outside edit mode the passed adapter is discarded and only this warning is logged; in edit
    // mode it is applied and the warning is still logged.
    Log.w(ElementsListView::class.java.simpleName, "setAdapter is not supported")
  }

  fun setItemBinding(itemBinding: ItemBinding<*>) {
    // A single binding is wrapped in a fresh one-entry builder and registry, which replaces any
    // earlier registry.
    val builder = ConcatAdapterBuilder()
    builder.add(itemBinding)
    setItemBindingRegistry(ElementItemBindingRegistry(builder))
  }

  fun setItemBindingRegistry(itemBindingRegistry: ItemBindingRegistry) {
    this.itemBindingRegistry = itemBindingRegistry
    // The registry's diff callback overrides any diffCallback set earlier, and all rows are
    // rebound because their views may now differ.
    this.diffCallback = itemBindingRegistry.diffCallback as DiffUtil.ItemCallback<Any?>
    adapter.notifyDataSetChanged()
  }

  class LoadingViewHolder(
      parent: ViewGroup,
      @LayoutRes
      layoutId: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    init {
      // The default row only needs its text1 set. For custom layouts, any attached data binding is
      // flushed, and failures are reported to AnalyticsHub instead of propagating.
      if (layoutId == android.R.layout.simple_list_item_1) {
        itemView.findViewById<TextView>(android.R.id.text1)?.setText(R.string.loading)
      } else {
        try {
          val binding: ViewDataBinding? = DataBindingUtil.getBinding(itemView)
          binding?.executePendingBindings()
        } catch (e: Throwable) {
          AnalyticsHub.ex(e)
        }
      }
    }
  }

  class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

  class BindingViewHolder(
      internal val itemBinding: ItemBinding<*>,
      internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

  class ItemListSource(list: Iterable<Any>) : PositionalDataSource<Any>() {

    /**
     * The items are copied into a list once. loadInitial hands over the whole list at position 0
     * with a total equal to its size.
     */
    private val items = list.toList()

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
      callback.onResult(items, 0, items.size)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Any>) {

    }
  }

  interface Placeholder {

    @LayoutRes
    fun getLayoutResId(): Int

    fun bind()
  }

  private companion object {
    const val NO_OFFSET = 0
  }
}
