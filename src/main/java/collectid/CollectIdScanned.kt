/*
 * Drives the CollectID scan flow from LiveData in the activity-scoped NfcScanViewModel and
 * CollectIdViewModel. A verified tag is stored as the scanned product, then the scanned screen
 * opens with its navigation arguments. Each observer resets its LiveData to null right after
 * reading it, so a value is acted on only once, and each treats null as nothing to do. Failed
 * history loads are parsed by HistoryErrorHandler into either the wrongItem flag or an error
 * message, and both end in the same dialog that pops the screen on close. History results rebuild
 * the tabs and the list adapter, and the tab listener toggles the list or opens the product page.
 */
package collectid

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgs
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import android.view.View
import androidx.lifecycle.MutableLiveData
import args.ProductAboutViewModel
import args.ProductHistoryViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.databinding.CollectIdScannedFragmentBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.model.entities.response.collectid.CollectIdError
import se.velrivik.pitch.model.entities.response.collectid.CollectIdErrorItem
import se.velrivik.pitch.utils.TabLayoutHelper
import be.cymevel.appsupporter.R
import dialog.MessageDialogFragment
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment
import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment
import viewmodel.CollectIdViewModel

/** The scanned screen's arguments: the scanned item's product and its id. */
data class CollectIdScannedFragmentArgs(val scannedItem: CollectIdProduct, val productId: Long) : NavArgs {
    /**
     * Writes the product as a Parcelable and the id as a Long under the keys that fromBundle
     * reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("scannedItem", this.scannedItem)
        result.putLong("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdScannedFragmentArgs {
            // Set so that the parcelled product can be rebuilt with this app's classes when the
            // Bundle is read.
            bundle.setClassLoader(CollectIdScannedFragmentArgs::class.java.classLoader)
            val __scannedItem: CollectIdProduct
            if (bundle.containsKey("scannedItem")) {
                // A present key holding null is refused just like a missing one: both throw
                // IllegalArgumentException instead of falling back to a default.
                __scannedItem = bundle.get("scannedItem") as CollectIdProduct? ?: throw IllegalArgumentException("Argument \"scannedItem\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scannedItem\" is missing and does not have an android:defaultValue")
            }
            // productId has no default, so its absence throws, and when present it is read with
            // getLong.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CollectIdScannedFragmentArgs(__scannedItem, bundle.getLong("productId"))
        }
    }
}

/** A verified tag: its item goes to the activity's CollectID view model and its screen opens, once. */
class NfcTagObserver(private val fragment: NfcScanFragment) : Observer<CollectId?> {
    override fun onChanged(value: CollectId?) {
        val item = value ?: return
        val activity = fragment.requireActivity()
        // Clearing the tag to null before navigating makes this fire once per tag; the null this
        // triggers is skipped by the guard above.
        ViewModelProvider(activity)[NfcScanViewModel::class.java].scannedTag.value = null
        // The item is kept in the activity's CollectIdViewModel so that later code can read
        // scannedProduct, as TabItemsObserver.open does for the about page.
        ViewModelProvider(activity)[CollectIdViewModel::class.java].scannedProduct.value = item
        // The id is taken from the product itself, so here the two arguments always match.
        val args = CollectIdScannedFragmentArgs(item.product, item.product.id)
        fragment.findNavController().navigate(R.id.collectIdScanned, args.toBundle())
    }
}

/** A tag that could not be read or verified: the message, once. */
class NfcErrorObserver(private val fragment: NfcScanFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val message = value ?: return
        // Cleared before showing, following the same once-only rule; showError still gets the
        // message held in the local value.
        ViewModelProvider(fragment.requireActivity())[NfcScanViewModel::class.java].errorMessage.value = null
        fragment.showError(message)
    }
}

/** Shows the message of a failed load, once, and leaves the screen when it is closed. */
class ErrorObserver(private val fragment: CollectIdScannedFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val message = value ?: return
        // Reset to null first so that the dialog is shown once per posted message.
        ViewModelProvider(fragment.requireActivity())[CollectIdViewModel::class.java].error.value = null
        MessageDialogFragment(null, R.drawable.ic_collect_id_error, message, null) {
            // The close callback pops the screen only while the fragment is still added, because
            // otherwise findNavController would have no attached fragment to work from.
            if (fragment.isAdded) fragment.findNavController().popBackStack()
        }.show(fragment.parentFragmentManager, "CollectIdError")
    }
}

/** The scanned item is not one of the products the club knows: refused, once. */
class WrongItemObserver(private val fragment: CollectIdScannedFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true acts; null (the cleared state) and false are both ignored.
        if (value != true) return
        ViewModelProvider(fragment.requireActivity())[CollectIdViewModel::class.java].wrongItem.value = null
        // Reuses ErrorObserver with the wrong-item text, so the refusal shows the same dialog and
        // leaves the screen when it is closed.
        ErrorObserver(fragment).onChanged(fragment.getString(R.string.collect_id_wrong_item))
    }
}

/**
 * The product's history could not be loaded: the server's answer for a product that is not the club's
 * ([CollectIdError] of type wrong_item) marks the wrong item, any other failure shows its message.
 */
class HistoryErrorHandler(private val viewModel: CollectIdViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val item = error.collectIdError()
        // postValue can be called from any thread. If nothing parses or the parsed item has no
        // message, the Throwable's own message is posted, and a null there is then ignored by
        // ErrorObserver.
        if (item?.type == WRONG_ITEM) viewModel.wrongItem.postValue(true)
        else viewModel.error.postValue(item?.message ?: error.message)
    }

    companion object {
        /**
         * Compared with the parsed error's type; any other type, or no parsed error, takes the
         * message path.
         */
        const val WRONG_ITEM = "wrong_item"
    }
}

/** The server's error of a failed CollectID call ([CollectIdError], the body of the app's [ForzaException]), if it has one. */
fun Throwable.collectIdError(): CollectIdErrorItem? =
    (this as? ForzaException)?.let { runCatching { Gson().fromJson(it.message, CollectIdError::class.java)?.errors }.getOrNull() }

/** The product's history: its tabs (about, and history when there is some) and its rows. */
class ProductHistoryObserver(
    private val fragment: CollectIdScannedFragment,
    private val binding: CollectIdScannedFragmentBinding
) : Observer<List<CollectIdProductHistory>> {
    override fun onChanged(value: List<CollectIdProductHistory>) {
        // Returns before touching the tabs or the adapter when the fragment reports no binding.
        if (!fragment.hasBinding) return
        // The tab list depends only on whether the history is empty; each resulting tab type then
        // builds its item with the fragment's context.
        fragment.tabItems.value = CollectIdScannedFragment.TabType.tabsFor(value.isNotEmpty())
            .map { it.provideTabItem(fragment.requireContext()) }
        // A new adapter is built on every change and set on the list before submitList is called.
        val adapter = ConcatAdapter(ConcatAdapterBuilder().apply {
            add(fragment.detailsLazy.value)
            lifecycleOwner = fragment.viewLifecycleOwner
        })
        binding.collectIdHistory.adapter = adapter
        adapter.submitList(value)
    }
}

/** The tabs on the screen: about opens the product's page, history shows its rows. */
class TabItemsObserver(
    private val fragment: CollectIdScannedFragment,
    private val binding: CollectIdScannedFragmentBinding
) : Observer<List<TabLayoutHelper.Item<MutableLiveData<Int>>>> {
    override fun onChanged(value: List<TabLayoutHelper.Item<MutableLiveData<Int>>>) {
        val tabs = binding.collectIdTabs
        // Old listeners and tabs are removed first so that repeated updates neither stack
        // listeners nor duplicate tabs.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        value.forEach { tabs.addTab(tabs.newTab().setText(it.title)) }
        // The list starts hidden and only shows once the HISTORY tab is selected.
        binding.collectIdHistory.visibility = View.GONE
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab's position indexes TabType.values(), so the items must be in the enum's order.
            // Reselecting repeats the action, which lets the about page be opened again.
            override fun onTabSelected(tab: TabLayout.Tab) = open(CollectIdScannedFragment.TabType.values()[tab.position])
            override fun onTabReselected(tab: TabLayout.Tab) = open(CollectIdScannedFragment.TabType.values()[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun open(type: CollectIdScannedFragment.TabType) {
        binding.collectIdHistory.visibility = if (type == CollectIdScannedFragment.TabType.HISTORY) View.VISIBLE else View.GONE
        // Only ABOUT navigates; HISTORY only changes the visibility set above.
        if (type != CollectIdScannedFragment.TabType.ABOUT) return
        // With no scanned product in the activity's view model, nothing opens.
        val product = ViewModelProvider(fragment.requireActivity())[CollectIdViewModel::class.java].scannedProduct.value?.product ?: return
        fragment.findNavController().navigate(R.id.collectIdProductAbout, ProductAboutViewModel(product).toBundle())
    }
}

/** The rows of the product's history: its photos open the image pages, its video the video page. */
class DetailsItemBuilder {
    /**
     * Read by build, so it has to be set before build is called.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId = 0

    fun build(): ItemBinding<CollectIdProductHistory> = adapter.itemBinding(R.layout.item_collect_id_product_history) {
        setItemVariableId(itemVariableId)
        setLifecycleOwner(lifecycleOwner)
        // The images tap passes the whole image list as an array, or null when the item has no
        // list.
        setOnItemClickListener(R.id.history_images) { view, item ->
            view.findNavController().navigate(R.id.collectIdImageDetails, ProductHistoryViewModel(item.imageList?.toTypedArray()).toBundle())
        }
        setOnItemClickListener(R.id.history_video) { view, item ->
            item.videoList?.firstOrNull()?.let {
                view.findNavController().navigate(R.id.collectIdVideoDetails, CollectIdVideoDetailsFragmentArgs(it).toBundle())
            }
        }
    }
}

/** The history video screen's arguments: the video. */
data class CollectIdVideoDetailsFragmentArgs(val item: se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem) : NavArgs {
    /**
     * The media item is stored as a Parcelable under "item", the key fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("item", this.item)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdVideoDetailsFragmentArgs {
            bundle.setClassLoader(CollectIdVideoDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both make get return null, so both end in this same
            // exception.
            val __item = bundle.get("item") as se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem?
                ?: throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            return CollectIdVideoDetailsFragmentArgs(__item)
        }
    }
}
