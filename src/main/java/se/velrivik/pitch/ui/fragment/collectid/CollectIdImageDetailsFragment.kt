/*
 * Shows a product history's media items in a swipeable pager, with a counter for the page on
 * screen. The items come from the navigation arguments and are submitted once to an adapter that
 * has a single item binding. When the page changes, the pager callback passes the position to the
 * listener. The listener posts the counter text to a LiveData, and the view observes it to update
 * the counter.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Bundle
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding
import adapter.itemBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import args.ProductHistoryViewModel
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentCollectIdImageDetailsBinding
import pager.OnPageSelectedListener
import pager.PageChangeCallback
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem
import se.velrivik.pitch.utils.BaseBindingFragment

class CollectIdImageDetailsFragment : BaseBindingFragment<FragmentCollectIdImageDetailsBinding>(R.layout.fragment_collect_id_image_details) {
    private val viewModel: ProductHistoryViewModel by navArgs()

    private val pageCounter = MutableLiveData<String>()

    private val mediaItemBinder: ItemBinding<CollectIdProductHistoryMediaItem> =
        itemBinding(R.layout.item_collect_id_product_history_image) {
            setItemVariableId(84)
            // Item layouts get the fragment as their lifecycle owner, so LiveData bound inside
            // them can update.
            setLifecycleOwner(this@CollectIdImageDetailsFragment)
        }

    // Shows the current page as "position/total"
    private val pageChangeListener = object : OnPageSelectedListener {
        override fun onPageSelected(position: Int) {
            // Positions start at zero, so the 3rd of 5 items gives "3/5". If items is null, the
            // total is 0.
            pageCounter.postValue("${position + 1}/${viewModel.items?.size ?: 0}")
        }
    }

    override fun onBindingCreated(binding: FragmentCollectIdImageDetailsBinding, savedInstanceState: Bundle?) {
        // The photos in the pager, and over them the counter of the shown one
        binding.pager.registerOnPageChangeCallback(object : PageChangeCallback() {
            override fun onPageChanged(position: Int) = pageChangeListener.onPageSelected(position)
        })
        // toList() gives the adapter a new list instead of the argument's own collection.
        binding.pager.adapter = ConcatAdapter(ConcatAdapterBuilder().apply { add(mediaItemBinder) }).apply { submitList(viewModel.items?.toList()) }
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // binding is not touched after that.
        pageCounter.observe(viewLifecycleOwner) { binding.counter.text = it }
    }
}
