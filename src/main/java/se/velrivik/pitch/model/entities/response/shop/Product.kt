/*
 * Models a shop product that Gson fills from JSON keys and that moves between Android components
 * as a Parcelable. It also serves as shareable content for Branch deep links. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: booleans travel as 1/0 ints,
 * and the image and size lists are each preceded by their count. The sharing members build the
 * path "SHOP_PRODUCT/<id>". getBranchUniversalObject caches the object it builds, so every later
 * call returns that first object.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import be.cymevel.appsupporter.R
import se.velrivik.pitch.share.LinkTextBuilder
import se.velrivik.pitch.utils.AnalyticsHelper
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent

data class Product(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("long_description") val longDescription: String,
        @SerializedName("description2") val description2: String,
        @SerializedName("brand_id") val brandId: Int,
        @SerializedName("brand") val brand: String,
        @SerializedName("code") val code: String,
        @SerializedName("rating") val rating: Float,
        @SerializedName("sale_price") val salePrice: Float,
        @SerializedName("list_price") val listPrice: Float,
        @SerializedName("currency") val currency: String,
        @SerializedName("discount_rate") val discountRate: Float,
        @SerializedName("unit") val unit: String,
        @SerializedName("is_shipment_free") val isShipmentFree: Boolean,
        @SerializedName("url") val url: String,
        @SerializedName("is_new") val isNew: Boolean,
        @SerializedName("is_premium") val isPremium: Boolean,
        @SerializedName("is_special_premium") val isSpecialPremium: Boolean,
        @SerializedName("stock_qty") val stockQty: Int,
        @SerializedName("images") val images: List<ProductImage>,
        @SerializedName("sizes") val sizes: List<ProductSize>,
        @SerializedName("is_customizable") val isCustomizable: Boolean
) :
        Parcelable,
        ShareableContent {

    /**
     * True only for non-premium items that are discounted. Sale 80 with list 100 gives true, but a
     * premium item gives false even when discounted.
     */
    val showOutletPrice: Boolean
        get() = !isPremium && salePrice < listPrice

    val showPremiumPrice: Boolean
        get() = isPremium

    /**
     * The price is listPrice, not salePrice, and the currency comes from AnalyticsHelper rather
     * than the product's own currency field.
     */
    fun getAnalyticsParams(): Bundle {
        Bundle().apply {
            putString("item_id", id.toString())
            putString("item_name", name)
            putString("currency", AnalyticsHelper.instance.getCurrency())
            // Converting through the string keeps the decimal text, so 19.99f becomes 19.99. A
            // direct widening would give 19.989999771118164.
            putDouble("price", listPrice.toString().toDouble())
            // This return exits getAnalyticsParams with the filled bundle itself, not just the
            // apply block.
            return this
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format. Any field added, removed or reordered here must be
     * changed identically in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(longDescription)
        dest.writeString(description2)
        dest.writeInt(brandId)
        dest.writeString(brand)
        dest.writeString(code)
        dest.writeFloat(rating)
        dest.writeFloat(salePrice)
        dest.writeFloat(listPrice)
        dest.writeString(currency)
        dest.writeFloat(discountRate)
        dest.writeString(unit)
        dest.writeInt(if (isShipmentFree) 1 else 0)
        dest.writeString(url)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isSpecialPremium) 1 else 0)
        dest.writeInt(stockQty)
        // The count goes first so the reader knows how many ProductImage records to read back
        // before the sizes.
        dest.writeInt(images.size)
        for (image in images) image.writeToParcel(dest, flags)
        dest.writeInt(sizes.size)
        for (size in sizes) size.writeToParcel(dest, flags)
        dest.writeInt(if (isCustomizable) 1 else 0)
    }

    // Built on first request and reused afterwards
    @Transient
    private var branchUniversalObject: BranchUniversalObject? = null

    @Transient
    override val isBranchObjectPremium = false

    class Creator : Parcelable.Creator<Product> {
        /**
         * Reads mirror the write order. The `!!` asserts that each string was written non-null; a
         * null read throws instead of producing a half-valid Product.
         */
        override fun createFromParcel(`in`: Parcel): Product {
            val id = `in`.readInt()
            val name = `in`.readString()!!
            val description = `in`.readString()!!
            val longDescription = `in`.readString()!!
            val description2 = `in`.readString()!!
            val brandId = `in`.readInt()
            val brand = `in`.readString()!!
            val code = `in`.readString()!!
            val rating = `in`.readFloat()
            val salePrice = `in`.readFloat()
            val listPrice = `in`.readFloat()
            val currency = `in`.readString()!!
            val discountRate = `in`.readFloat()
            val unit = `in`.readString()!!
            val isShipmentFree = `in`.readInt() != 0
            val url = `in`.readString()!!
            val isNew = `in`.readInt() != 0
            val isPremium = `in`.readInt() != 0
            val isSpecialPremium = `in`.readInt() != 0
            val stockQty = `in`.readInt()
            // The count both presizes the list and bounds the loop. A count of 0 yields an empty
            // list, and the next int read is the size count.
            val imagesCount = `in`.readInt()
            val images = ArrayList<ProductImage>(imagesCount)
            for (index in 0 until imagesCount) {
                images.add(ProductImage.CREATOR.createFromParcel(`in`))
            }
            val sizesCount = `in`.readInt()
            val sizes = ArrayList<ProductSize>(sizesCount)
            for (index in 0 until sizesCount) {
                sizes.add(ProductSize.CREATOR.createFromParcel(`in`))
            }
            val isCustomizable = `in`.readInt() != 0
            return Product(id, name, description, longDescription, description2, brandId, brand, code, rating, salePrice, listPrice, currency, discountRate, unit, isShipmentFree, url, isNew, isPremium, isSpecialPremium, stockQty, images, sizes, isCustomizable)
        }

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    override val contentType get() = "SHOP_PRODUCT"

    /**
     * Formats the share-text resource with the extras from getExtras, which include this product's
     * name as TITLE.
     */
    override fun getLinkTextPrefix(context: Context): String = ShareTextFormatter.format(context.getString(R.string.share_product_link_text), getExtras(context))

    override fun getLinkTextSuffix(context: Context): String = ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)

    override val apiVariant: String? get() = null

    override val objectId: String get() = id.toString()

    /**
     * Returns the cached object when one exists, so contentIndexMode, localIndexMode and context
     * only take effect on the first call. The cache is declared in the class body, so equals,
     * hashCode and copy ignore it, and a copied Product starts with no cache.
     */
    override fun getBranchUniversalObject(context: Context, contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE, localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE) = branchUniversalObject
        ?: BranchUniversalObject()
            .apply {
                // The canonical identifier is the deeplink path, e.g. id 42 gives
                // "SHOP_PRODUCT/42".
                setCanonicalIdentifier(this@Product.deeplinkPath)
                setCanonicalUrl(LinkTextBuilder.build("", this@Product.deeplinkPath))
                setTitle(this@Product.name)
                // An image URL is set only when the product has at least one image; otherwise none
                // is set.
                this@Product.images.firstOrNull()?.let { setContentImageUrl(it.mediumImageUrl) }
                setContentDescription(ShareTextFormatter.format(context.getString(R.string.share_product_description), this@Product.getExtras(context)))
                setContentIndexingMode(contentIndexMode)
                setLocalIndexMode(localIndexMode)
                // Storing the new object here is what makes later calls skip construction.
                branchUniversalObject = this
            }

    /**
     * Starts from the shared default extras, then adds the product name under TITLE for the share
     * templates.
     */
    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = ShareableContent.ShareDefaults.defaultExtras(context).apply {
        put(ShareExtraKey.TITLE, name)
    }

    override val defContentIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    /**
     * Joins contentType and id, so id 7 gives "SHOP_PRODUCT/7". The Branch canonical id and URL
     * both use it.
     */
    override val deeplinkPath: String get() = "$contentType/$id"

    override val overrideLink: String? get() = null
}
