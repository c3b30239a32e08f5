/*
 * Holds one shopping-cart line item. It is decoded from JSON through the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel writes every constructor field
 * in declaration order, and CREATOR reads them back in exactly that order, so the two must always
 * be changed together. The nullable size and stockQty are each preceded by a 0/1 presence flag.
 * Two derived properties classify the item as outlet and build an analytics Bundle from its
 * fields.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import se.velrivik.pitch.utils.AnalyticsHelper
import com.google.gson.annotations.SerializedName

data class CartProduct(
        @SerializedName("cart_item_id")
        val cartItemId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("brand_id")
        val brandId: Int,
        @SerializedName("brand")
        val brand: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("small_image_url")
        val smallImageUrl: String,
        @SerializedName("medium_image_url")
        val mediumImageUrl: String,
        @SerializedName("first_price")
        val firstPrice: Float,
        @SerializedName("first_price_total")
        val firstPriceTotal: Float,
        @SerializedName("sale_price")
        val salePrice: Float,
        @SerializedName("discount")
        val discount: Float,
        @SerializedName("discount_rate")
        val discountRate: Float,
        @SerializedName("brut_total")
        val brutTotal: Float,
        @SerializedName("tax_total")
        val tax_total: Float,
        @SerializedName("size")
        val size: ProductSize?,
        @SerializedName("stock_qty")
        val stockQty: Int?,
        @SerializedName("total")
        val total: Float,
        @SerializedName("net_total")
        val netTotal: Float,
        @SerializedName("has_stock")
        val hasStock: Boolean,
        @SerializedName("is_premium")
        val isPremium: Boolean,
        @SerializedName("is_customizable")
        val isCustomizable: Boolean
) : Parcelable {

    val showPremiumPrice: Boolean
        get() = isPremium

    // True only for non-premium items priced below their first price whose netTotal exactly equals
    // total. For example, firstPrice 100, salePrice 80, total 80 and netTotal 80 gives true. The
    // totals are compared with exact float equality.
    val isOutlet: Boolean
        get() = !isPremium && salePrice < firstPrice && netTotal == total

    val analyticsParams: Bundle
        get() = Bundle().apply {
            putString("item_id", id.toString())
            putString("item_name", name)
            // Going through the Float's decimal string keeps its short form, so 19.99f becomes
            // 19.99 rather than the longer value that widening the float directly would produce.
            putDouble("price", firstPrice.toString().toDouble())
            putInt("quantity", quantity)
            putString("item_category", categoryName)
            // Stores a null item_variant when the product has no size.
            putString("item_variant", this@CartProduct.size?.value)
            putString("currency", AnalyticsHelper.instance.getCurrency())
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct> = object : Parcelable.Creator<CartProduct> {
            // Arguments are read positionally in the same order writeToParcel writes them. Each
            // readString()!! throws if the parcel holds a null string at that position. The size
            // and stockQty slots first read their presence flag, and only on a non-zero flag read
            // the value itself.
            override fun createFromParcel(source: Parcel): CartProduct = CartProduct(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    if (source.readInt() == 0) null else ProductSize.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0)

            // Required by Parcelable.Creator for unparcelling arrays; the slots start out null.
            override fun newArray(size: Int): Array<CartProduct?> = arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.cartItemId)
        out.writeInt(this.id)
        out.writeInt(this.quantity)
        out.writeInt(this.categoryId)
        out.writeString(this.categoryName)
        out.writeInt(this.brandId)
        out.writeString(this.brand)
        out.writeString(this.name)
        out.writeString(this.code)
        out.writeString(this.smallImageUrl)
        out.writeString(this.mediumImageUrl)
        out.writeFloat(this.firstPrice)
        out.writeFloat(this.firstPriceTotal)
        out.writeFloat(this.salePrice)
        out.writeFloat(this.discount)
        out.writeFloat(this.discountRate)
        out.writeFloat(this.brutTotal)
        out.writeFloat(this.tax_total)
        // Flag 0 means no size follows. Otherwise ProductSize writes its own fields inline, and
        // CREATOR reads them back with ProductSize.CREATOR.
        if (this.size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.size.writeToParcel(out, flags)
        }
        // Same flag scheme as size, so a null stockQty costs one int and a present one costs two.
        if (this.stockQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.stockQty)
        }
        out.writeFloat(this.total)
        out.writeFloat(this.netTotal)
        // Booleans are written as ints 1 or 0 and read back as "!= 0", so any non-zero value reads
        // as true.
        out.writeInt(if (hasStock) 1 else 0)
        out.writeInt(if (isPremium) 1 else 0)
        out.writeInt(if (isCustomizable) 1 else 0)
    }
}
