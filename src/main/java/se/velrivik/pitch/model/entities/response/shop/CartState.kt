/*
 * Holds a shop cart's totals, coupon and premium state and product list, filled from JSON by Gson
 * through the serialized names, and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must always change together. Each nullable Float is preceded by
 * an int flag. Products are written as a count followed by each CartProduct's own parcel data.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartState(
        @SerializedName("id")
    val id: Int,
        @SerializedName("currency")
    val currency: String?,
        @SerializedName("subtotal")
    val subtotal: Float,
        @SerializedName("subtotal_with_discount")
    val subtotalWithDiscount: Float?,
        @SerializedName("discount_total")
    val discountTotal: Float,
        @SerializedName("tax_total")
    val taxTotal: Float,
        @SerializedName("shipping_total")
    val shippingTotal: Float,
        @SerializedName("shipping_tax_total")
    val shippingTaxTotal: Float,
        @SerializedName("total")
    val total: Float,
        @SerializedName("net_total")
    val netTotal: Float,
        @SerializedName("coupon_code")
    val couponCode: String?,
        @SerializedName("with_premium_code")
    val withPremiumCode: Boolean,
        @SerializedName("products")
    val products: List<CartProduct>,
        @SerializedName("outlet_discount_total")
    val outletDiscountTotal: Float?,
        @SerializedName("coupon_discount_total")
    val couponDiscountTotal: Float?,
        @SerializedName("premium_discount_total")
    val premiumDiscountTotal: Float?,
        @SerializedName("expected_premium_price")
    val expectedPremiumPrice: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        // writeString accepts a null currency, and readString gives it back as null, so no flag is
        // needed here.
        writeString(currency)
        writeFloat(subtotal)
        // The flag tells the reader whether a float follows: null writes only 0, while 12.5 writes
        // 1 and then 12.5.
        when {
            subtotalWithDiscount == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeFloat(subtotalWithDiscount)
            }
        }
        writeFloat(discountTotal)
        writeFloat(taxTotal)
        writeFloat(shippingTotal)
        writeFloat(shippingTaxTotal)
        writeFloat(total)
        writeFloat(netTotal)
        writeString(couponCode)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        writeInt(if (withPremiumCode) 1 else 0)
        // The count goes first so the reader knows how many products to read; an empty list writes
        // only 0.
        writeInt(products.size)
        // Each product writes inline into the same parcel, so its layout must match what
        // CartProduct.CREATOR reads back.
        products.forEach { product ->
            product.writeToParcel(this, flags)
        }
        when {
            outletDiscountTotal == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeFloat(outletDiscountTotal)
            }
        }
        when {
            couponDiscountTotal == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeFloat(couponDiscountTotal)
            }
        }
        when {
            premiumDiscountTotal == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeFloat(premiumDiscountTotal)
            }
        }
        when {
            expectedPremiumPrice == null-> writeInt(0)
            else -> {
                writeInt(1)
                writeFloat(expectedPremiumPrice)
            }
        }
    }

    class Creator : Parcelable.Creator<CartState> {
        override fun createFromParcel(source: Parcel): CartState = source.run {
            val id = readInt()
            val currency = readString()
            val subtotal = readFloat()
            // Any nonzero flag means a float follows, which matches the 1 written for non-null
            // values.
            val subtotalWithDiscount = when (readInt()) {
                0 -> null
                else -> readFloat()
            }
            val discountTotal = readFloat()
            val taxTotal = readFloat()
            val shippingTotal = readFloat()
            val shippingTaxTotal = readFloat()
            val total = readFloat()
            val netTotal = readFloat()
            val couponCode = readString()
            val withPremiumCode = readInt() != 0
            val products = mutableListOf<CartProduct>().apply {
                // The count is read once, then the CartProduct creator runs that many times on the
                // same parcel; this@run refers to the parcel, not the list being built by apply.
                repeat(times = readInt()) {
                    add(CartProduct.CREATOR.createFromParcel(this@run))
                }
            }
            val outletDiscountTotal = when (readInt()) {
                0 -> null
                else -> readFloat()
            }
            val couponDiscountTotal = when(readInt()) {
                0 -> null
                else -> readFloat()
            }
            val premiumDiscountTotal = when (readInt()) {
                0 -> null
                else -> readFloat()
            }
            val expectedPremiumPrice = when(readInt()) {
                0 -> null
                else -> readFloat()
            }

            // The arguments are positional, so swapping two Float arguments would still compile
            // but would silently exchange their values.
            CartState(id, currency, subtotal, subtotalWithDiscount, discountTotal,
                    taxTotal, shippingTotal, shippingTaxTotal, total, netTotal, couponCode,
                    withPremiumCode, products, outletDiscountTotal, couponDiscountTotal,
                    premiumDiscountTotal, expectedPremiumPrice)
        }

        override fun newArray(size: Int): Array<CartState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartState> = Creator()
    }
}
