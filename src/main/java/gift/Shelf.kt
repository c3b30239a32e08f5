/*
 * Sets up and feeds the gift shelf in the subscription bottom sheet. AdapterBuilder makes the gift
 * card binding. ShelfItemsObserver, on its first list, wires the horizontal RecyclerView, the buy
 * button and the purchase result text. On every list it then submits the gifts and picks a default
 * choice.
 */
package gift

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSubscriptionShelfBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionShelfBottomSheet
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.errorMessage
import viewmodel.PurchaseViewModel

/** The shelf's gift cards (item_gift_card). */
class AdapterBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId = 0
    private val builder = ItemBindingBuilder(R.layout.item_gift_card, Gift::class.java)

    fun putExtra(variableId: Int, value: Any?) = builder.putExtra(variableId, value)

    /**
     * itemVariableId and lifecycleOwner are read only here, so set them before build.
     */
    fun build(): ItemBinding<Gift> = builder.setItemVariableId(itemVariableId).setLifecycleOwner(lifecycleOwner).build()
}

/**
 * Shows the shelf's gifts with the sheet's cards and spacing, the first chosen unless one is; the buy button
 * buys the chosen gift at the store (the activity's purchase, confirmed later), its result below.
 */
class ShelfItemsObserver(private val fragment: SubscriptionShelfBottomSheet) : Observer<List<Gift>> {
    override fun onChanged(value: List<Gift>) {
        val binding = fragment.binding as FragmentSubscriptionShelfBinding
        val viewModel = fragment.viewModel
        // The missing adapter works as a first-time flag. Layout, spacing, click listener and
        // result observer are set up only then, and later calls only resubmit the list.
        if (binding.shelf.adapter == null) {
            binding.shelf.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.shelf.addItemDecoration(fragment.spacing)
            binding.shelf.adapter = ConcatAdapter(ConcatAdapterBuilder().apply {
                add(fragment.adapter)
                lifecycleOwner = fragment.viewLifecycleOwner
            })
            val purchase = ViewModelProvider(fragment.requireActivity()).get(PurchaseViewModel::class.java)
            // The click reads the chosen gift at the moment of the tap. With nothing chosen it
            // does nothing.
            binding.buy.setOnClickListener { viewModel.itemList.value?.let { purchase.purchase(fragment.requireActivity(), it.sku) } }
            // The purchase view model belongs to the activity, so its result can outlive this
            // sheet. Observing with the view's lifecycle stops the updates when the view is gone.
            LiveDataUtils.observe(purchase.result, fragment.viewLifecycleOwner) { result ->
                binding.status.text = result.fold(
                    onSuccess = { fragment.getString(R.string.premium_purchase_pending) },
                    onFailure = { errorMessage(fragment.requireContext(), it) }
                )
            }
        }
        (binding.shelf.adapter as ConcatAdapter).submitList(value)
        // Only an empty choice is filled, so a gift the user already chose survives a new list. If
        // DEFAULT_POSITION lies beyond the list, getOrNull leaves the choice null.
        if (viewModel.itemList.value == null) viewModel.itemList.value = value.getOrNull(SubscriptionShelfBottomSheet.DEFAULT_POSITION)
    }
}
