/*
 * Holds one purchased shop item as mapped by Gson, with defaults on every field but the id so a
 * promotion placeholder can be built from just a product id. As ShareableContent it keys sharing
 * on productId through deeplinkPath. getBranchUniversalObject builds a BranchUniversalObject on
 * first call from that path, the product name, the medium image and a formatted description, then
 * caches it in a transient field. The Parcelable methods write and read the 19 constructor fields
 * in one shared fixed order.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import be.cymevel.appsupporter.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent
import com.google.gson.annotations.SerializedName

data class WardrobeItem(
        @SerializedName("id") val wardrobeId: Int,
        @SerializedName("brand_id") val brandId: Int = -1,
        @SerializedName("brand_name") val brandName: String = "",
        @SerializedName("order_date") val orderDateString: String = "",
        @SerializedName("order_id") val orderId: Int = -1,
        @SerializedName("order_item_id") val orderItemId: Int = -1,
        @SerializedName("order_no") val orderNo: String = "",
        @SerializedName("order_status") val orderStatus: String = "",
        @SerializedName("product_code") val productCode: String = "",
        @SerializedName("product_id") val productId: Int = -1,
        @SerializedName("product_name") val productName: String = "",
        @SerializedName("product_option_1") val productOption1: String = "",
        @SerializedName("product_option_2") val productOption2: String = "",
        @SerializedName("product_short_desc") val productShortDesc: String = "",
        @SerializedName("quantity") val quantity: Int = 0,
        @SerializedName("short_code") val shortCode: String = "",
        @SerializedName("short_name") val shortName: String = "",
        @SerializedName("medium_image_url") val mediumImageUrl: String = "",
        @SerializedName("small_image_url") val smallImageUrl: String = "") : Parcelable, ShareableContent {

    // Falls back to the current date when the order date can't be parsed
    val orderDate: Date
        get() {
            // A new SimpleDateFormat with the device default locale is built on every read, and
            // runCatching turns any thrown parse error into the fallback. Because Date() is
            // evaluated at each failing read, repeated reads of an unparseable string return
            // different times.
            return runCatching {
                SimpleDateFormat("", Locale.getDefault()).parse(orderDateString)
            }.getOrElse { Date() }
        }

    /**
     * Only wardrobeId is checked, so an API item whose id happens to be -1 is also treated as a
     * promotion.
     */
    val isPromotionItem: Boolean get() = wardrobeId == PROMOTION_WARDROBE_ID

    /**
     * Transient keeps the cache out of Gson serialization, and writeToParcel skips it as well, so
     * an unparcelled copy starts without a cached object.
     */
    @Transient
    private var buo: BranchUniversalObject? = null

    @Transient
    override val isBranchObjectPremium = false

    override val apiVariant: String? = null

    /**
     * Once cached, the same object is returned, and the context and index modes passed to later
     * calls are ignored.
     */
    override fun getBranchUniversalObject(context: Context, contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE, localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE) =
            buo ?: BranchUniversalObject().apply {

                // For example, productId 42 gives the identifier SHOP_PRODUCT/42.
                setCanonicalIdentifier(deeplinkPath)
                setCanonicalUrl("" + deeplinkPath)

                setTitle(productName)
                setContentImageUrl(mediumImageUrl)
                // The description fills the order-description resource with the default share
                // extras through ShareTextFormatter.
                setContentDescription(ShareTextFormatter.format(context.getString(R.string.share_shop_order_description), getExtras(context)))

                setContentIndexingMode(contentIndexMode)
                setLocalIndexMode(localIndexMode)

                buo = this
            }

    override val contentType get() = "SHOP_PRODUCT"

    override val deeplinkPath get() = "$contentType/$productId"

    override val defContentIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override fun getExtras(context: Context) = ShareableContent.ShareDefaults.defaultExtras(context)

    override fun getLinkTextPrefix(context: Context) = ShareTextFormatter.format(context.getString(R.string.share_product_link_text), getExtras(context))

    override fun getLinkTextSuffix(context: Context) = ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)

    override val objectId get() = "$productId"

    override val overrideLink: String? get() = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with Creator.createFromParcel, which reads purely by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.wardrobeId)
        out.writeInt(this.brandId)
        out.writeString(this.brandName)
        out.writeString(this.orderDateString)
        out.writeInt(this.orderId)
        out.writeInt(this.orderItemId)
        out.writeString(this.orderNo)
        out.writeString(this.orderStatus)
        out.writeString(this.productCode)
        out.writeInt(this.productId)
        out.writeString(this.productName)
        out.writeString(this.productOption1)
        out.writeString(this.productOption2)
        out.writeString(this.productShortDesc)
        out.writeInt(this.quantity)
        out.writeString(this.shortCode)
        out.writeString(this.shortName)
        out.writeString(this.mediumImageUrl)
        out.writeString(this.smallImageUrl)
    }

    class Creator : Parcelable.Creator<WardrobeItem> {
        override fun createFromParcel(parcel: Parcel): WardrobeItem {
            return with(parcel) {
                // The reads mirror writeToParcel exactly, and a mismatch would shift every later
                // field into the wrong parameter.
                WardrobeItem(readInt(), readInt(), readString()!!, readString()!!, readInt(), readInt(), readString()!!, readString()!!,
                        readString()!!, readInt(), readString()!!, readString()!!, readString()!!, readString()!!, readInt(), readString()!!,
                        readString()!!, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<WardrobeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Other fields such as brandId, orderId and productId also default to -1.
         */
        private const val PROMOTION_WARDROBE_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<WardrobeItem> = Creator()

        /**
         * Every other field keeps its default. For example, getPromotionPlaceholder(7) gives
         * wardrobeId -1, productId 7, quantity 0 and a deeplinkPath of SHOP_PRODUCT/7.
         */
        fun getPromotionPlaceholder(productId: Int) = WardrobeItem(PROMOTION_WARDROBE_ID, productId = productId)
    }
}
