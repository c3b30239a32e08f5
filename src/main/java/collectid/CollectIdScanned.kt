package collectid

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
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
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("scannedItem", this.scannedItem)
        result.putLong("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdScannedFragmentArgs {
            bundle.setClassLoader(CollectIdScannedFragmentArgs::class.java.classLoader)
            val __scannedItem: CollectIdProduct
            if (bundle.containsKey("scannedItem")) {
                __scannedItem = bundle.get("scannedItem") as CollectIdProduct? ?: throw IllegalArgumentException("Argument \"scannedItem\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scannedItem\" is missing and does not have an android:defaultValue")
            }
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
        ViewModelProvider(activity)[NfcScanViewModel::class.java].scannedTag.value = null
        ViewModelProvider(activity)[CollectIdViewModel::class.java].scannedProduct.value = item
        val args = CollectIdScannedFragmentArgs(item.product, item.product.id)
        fragment.findNavController().navigate(R.id.collectIdScanned, args.toBundle())
    }
}

/** A tag that could not be read or verified: the message, once. */
class NfcErrorObserver(private val fragment: NfcScanFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val message = value ?: return
        ViewModelProvider(fragment.requireActivity())[NfcScanViewModel::class.java].errorMessage.value = null
        fragment.showError(message)
    }
}

/** Shows the message of a failed load and leaves the screen when it is closed. */
class ErrorObserver(private val fragment: CollectIdScannedFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val message = value ?: return
        MessageDialogFragment(null, R.drawable.ic_collect_id_error, message, null) {
            if (fragment.isAdded) fragment.findNavController().popBackStack()
        }.show(fragment.parentFragmentManager, "CollectIdError")
    }
}

/** The scanned item is not one of the products the club knows. */
class WrongItemObserver(private val fragment: CollectIdScannedFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        ErrorObserver(fragment).onChanged(fragment.getString(R.string.collect_id_cant_read_tag))
    }
}

/** The rows of the product's history. */
class DetailsItemBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId = 0

    fun build(): ItemBinding<CollectIdProductHistory> = adapter.itemBinding(R.layout.item_collect_id_product_history) {
        setItemVariableId(itemVariableId)
        setLifecycleOwner(lifecycleOwner)
    }
}

/** The history video screen's arguments: the video. */
data class CollectIdVideoDetailsFragmentArgs(val item: se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("item", this.item)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdVideoDetailsFragmentArgs {
            bundle.setClassLoader(CollectIdVideoDetailsFragmentArgs::class.java.classLoader)
            val __item = bundle.get("item") as se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem?
                ?: throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            return CollectIdVideoDetailsFragmentArgs(__item)
        }
    }
}
