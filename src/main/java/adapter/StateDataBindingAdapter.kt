package adapter

import se.velrivik.pitch.itembinding.ConcatAdapter

/** Keeps a screen's items for the adapter that [adapter] makes when it is first needed. */
class StateDataBindingAdapter(adapter: () -> ConcatAdapter) {
    private val adapter by lazy(adapter)

    fun setItems(items: List<Any?>) = adapter.submitList(items)

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}
