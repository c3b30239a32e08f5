/*
 * Navigation argument holders for the CollectID product screen and the product history screen,
 * each converting to and from a Bundle under a fixed key. toBundle writes the value. fromBundle
 * first sets the bundle's class loader so the app's parcelable classes can be unmarshalled, then
 * reads the key back. It throws IllegalArgumentException when a required key is absent.
 */
package args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct

/** The CollectID product screen's arguments: the product. */
data class ProductAboutViewModel(val product: CollectIdProduct) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("product", this.product)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductAboutViewModel {
            bundle.setClassLoader(ProductAboutViewModel::class.java.classLoader)
            val __product: CollectIdProduct
            if (bundle.containsKey("product")) {
                // A key that is present but holds null is rejected as well. The cast to a nullable
                // type lets that null fall through to the elvis throw instead of failing the cast.
                __product = bundle.get("product") as CollectIdProduct? ?: throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return ProductAboutViewModel(__product)
        }
    }
}

/** The history images screen's arguments: the images, if any. */
data class ProductHistoryViewModel(val items: Array<CollectIdProductHistoryMediaItem>?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("items", this.items)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductHistoryViewModel {
            bundle.setClassLoader(ProductHistoryViewModel::class.java.classLoader)
            val __items: Array<CollectIdProductHistoryMediaItem>?
            if (bundle.containsKey("items")) {
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // rebuild a typed array. A stored null array stays null, but the key itself must
                // still exist.
                __items = bundle.getParcelableArray("items")?.map { it as CollectIdProductHistoryMediaItem }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            return ProductHistoryViewModel(__items)
        }
    }
}
