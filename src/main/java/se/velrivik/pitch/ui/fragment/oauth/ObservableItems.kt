/*
 * Shows a list's items in a RecyclerView through a ConcatAdapter. It reuses the adapter already
 * set, or creates one from itemBinding and attaches it.
 */
package se.velrivik.pitch.ui.fragment.oauth

import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding

/** Shows these items in [recyclerView] with [itemBinding], from [position] on. */
fun <T : Any> List<T>.setObservableItems(itemBinding: ItemBinding<T>, recyclerView: RecyclerView, position: Int) {
    val adapter = recyclerView.adapter as? ConcatAdapter
        ?: ConcatAdapter(ConcatAdapterBuilder().apply { add(itemBinding) }).also { recyclerView.adapter = it }
    // With five items and position 2, the last three are shown; a position of five or more shows
    // an empty list.
    adapter.submitList(drop(position))
}
