/*
 * Carries the optional inputs of an add-to-cart bottom sheet (a product, its info, a wardrobe
 * item, chosen stickers and a callback) and converts them to and from a Bundle and a
 * SavedStateHandle. Each field defaults to null. The two readers check whether a key exists before
 * reading it, so an absent key gives null rather than an error. The two writers always write every
 * key, even when its value is null. All four methods must use the same five key strings, or values
 * are silently lost in a round trip.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

/**
 * Implements NavArgs so it can be built from a destination's arguments. Because this is a data
 * class, equals and hashCode compare selectedStickers by array identity, not by element contents.
 */
data class AddToCartBottomSheetFragmentArgs(
    val product: Product? = null,
    val productInfo: ProductInfo? = null,
    val wardrobeItem: WardrobeItem? = null,
    val selectedStickers: Array<StickerInfo>? = null,
    val onItemAddedToCartCallback: AddToCartCallback? = null
) : androidx.navigation.NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS", "NOTHING_TO_INLINE")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToCartBottomSheetFragmentArgs {
            // The class loader is set before any read so that the app's own Parcelable classes can
            // be rebuilt from the bundle; without it, unmarshalling may not find those classes.
            bundle.classLoader = AddToCartBottomSheetFragmentArgs::class.java.classLoader
            val __product : Product?
            if (bundle.containsKey("product")) {
                // The test looks at the declared class, not at the stored value, so for a given
                // type it gives the same answer on every call; the exception fires only when
                // Product implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // The nullable cast lets a stored null come through as null; a stored value of
                    // another type throws ClassCastException here.
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, the same value as the constructor default.
                __product  = null
            }
            val __productInfo : ProductInfo?
            if (bundle.containsKey("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    __productInfo = bundle.get("productInfo") as ProductInfo?
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productInfo  = null
            }
            val __wardrobeItem : WardrobeItem?
            if (bundle.containsKey("wardrobeItem")) {
                if (Parcelable::class.java.isAssignableFrom(WardrobeItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
                    __wardrobeItem = bundle.get("wardrobeItem") as WardrobeItem?
                } else {
                    throw UnsupportedOperationException(WardrobeItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __wardrobeItem  = null
            }
            val __selectedStickers : Array<StickerInfo>?
            if (bundle.containsKey("selectedStickers")) {
                // getParcelableArray returns a Parcelable array whose runtime type is not a
                // StickerInfo array, so the whole array cannot be cast directly. Each element is
                // cast and copied into a new typed array instead. Example: a stored array of 3
                // stickers yields a new array of 3 StickerInfo, a stored null stays null, and any
                // element of another type throws ClassCastException.
                val array = bundle.getParcelableArray("selectedStickers")
                __selectedStickers = array?.let { it.map { it as StickerInfo }.toTypedArray() }
            } else {
                __selectedStickers  = null
            }
            val __onItemAddedToCartCallback : AddToCartCallback?
            if (bundle.containsKey("onItemAddedToCartCallback")) {
                if (Parcelable::class.java.isAssignableFrom(AddToCartCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
                    // The callback goes through the bundle like any other value, so it has to be
                    // Parcelable or Serializable to be read back.
                    __onItemAddedToCartCallback = bundle.get("onItemAddedToCartCallback") as AddToCartCallback?
                } else {
                    throw UnsupportedOperationException(AddToCartCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __onItemAddedToCartCallback  = null
            }
            return AddToCartBottomSheetFragmentArgs(product=__product,productInfo=__productInfo,wardrobeItem=__wardrobeItem,selectedStickers=__selectedStickers,onItemAddedToCartCallback=__onItemAddedToCartCallback)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): AddToCartBottomSheetFragmentArgs {
            val __product : Product?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // The typed get is not checked when it is called; a value of another type
                    // fails only where it is first used as a Product.
                    __product = savedStateHandle.get<Product>("product")
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product  = null
            }
            val __productInfo : ProductInfo?
            if (savedStateHandle.contains("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    __productInfo = savedStateHandle.get<ProductInfo>("productInfo")
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productInfo  = null
            }
            val __wardrobeItem : WardrobeItem?
            if (savedStateHandle.contains("wardrobeItem")) {
                if (Parcelable::class.java.isAssignableFrom(WardrobeItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
                    __wardrobeItem = savedStateHandle.get<WardrobeItem>("wardrobeItem")
                } else {
                    throw UnsupportedOperationException(WardrobeItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __wardrobeItem  = null
            }
            val __selectedStickers : Array<StickerInfo>?
            if (savedStateHandle.contains("selectedStickers")) {
                // The array is read as Parcelable elements and copied like the bundle path, so the
                // result is a StickerInfo array whether the handle holds a StickerInfo array or a
                // restored Parcelable array.
                val array = savedStateHandle.get<Array<Parcelable>>("selectedStickers")
                __selectedStickers = array?.let { it.map { it as StickerInfo }.toTypedArray() }
            } else {
                __selectedStickers  = null
            }
            val __onItemAddedToCartCallback : AddToCartCallback?
            if (savedStateHandle.contains("onItemAddedToCartCallback")) {
                if (Parcelable::class.java.isAssignableFrom(AddToCartCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
                    __onItemAddedToCartCallback = savedStateHandle.get<AddToCartCallback>("onItemAddedToCartCallback")
                } else {
                    throw UnsupportedOperationException(AddToCartCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __onItemAddedToCartCallback  = null
            }
            return AddToCartBottomSheetFragmentArgs(product=__product,productInfo=__productInfo,wardrobeItem=__wardrobeItem,selectedStickers=__selectedStickers,onItemAddedToCartCallback=__onItemAddedToCartCallback)
        }
    }
    /**
     * For each field, Parcelable is checked before Serializable, so a type that implements both is
     * written as Parcelable. The safe cast turns a null field into a null value, but the key is
     * still written, so fromBundle finds the key and returns null.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // If a type implements neither interface, no key is written for it, and fromBundle then
        // reads that field as null without reaching its exception branch.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            bundle.putParcelable("product", this.product as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            bundle.putSerializable("product", this.product as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            bundle.putParcelable("productInfo", this.productInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            bundle.putSerializable("productInfo", this.productInfo as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
            bundle.putParcelable("wardrobeItem", this.wardrobeItem as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
            bundle.putSerializable("wardrobeItem", this.wardrobeItem as? Serializable)
        }
        // The stickers are stored as a Parcelable array, which is why both readers copy them back
        // element by element.
        bundle.putParcelableArray("selectedStickers", this.selectedStickers)
        if (Parcelable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
            bundle.putParcelable("onItemAddedToCartCallback", this.onItemAddedToCartCallback as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
            bundle.putSerializable("onItemAddedToCartCallback", this.onItemAddedToCartCallback as? Serializable)
        }
        return bundle
    }
    /**
     * This mirrors toBundle and uses the same Parcelable-before-Serializable order and the same
     * keys, so fromSavedStateHandle can read back whatever is written here.
     */
    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
        val savedStateHandle = androidx.lifecycle.SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            savedStateHandle.set("product", this.product as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            savedStateHandle.set("product", this.product as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            savedStateHandle.set("productInfo", this.productInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            savedStateHandle.set("productInfo", this.productInfo as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
            savedStateHandle.set("wardrobeItem", this.wardrobeItem as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WardrobeItem::class.java)) {
            savedStateHandle.set("wardrobeItem", this.wardrobeItem as? Serializable)
        }
        // The array is stored as it is, with no conversion, and a null array is stored as a null
        // value under the key.
        savedStateHandle.set("selectedStickers", this.selectedStickers)
        if (Parcelable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
            savedStateHandle.set("onItemAddedToCartCallback", this.onItemAddedToCartCallback as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddToCartCallback::class.java)) {
            savedStateHandle.set("onItemAddedToCartCallback", this.onItemAddedToCartCallback as? Serializable)
        }
        // The returned handle is new and holds only these five keys.
        return savedStateHandle
    }
}
