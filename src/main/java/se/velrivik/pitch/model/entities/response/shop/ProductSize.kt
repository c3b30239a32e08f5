/*
 * Holds one size of a shop product, parsed from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must write and read
 * the four fields in the same order and with the same types.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductSize(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("stock_qty")
    val stockQty: Int,
    @SerializedName("barcode")
    val barcode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeInt(id)
        writeString(value)
        writeInt(stockQty)
        writeString(barcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSize> = object : Parcelable.Creator<ProductSize> {

            // Both strings are asserted non-null with !!, so a parcel holding a null value or
            // barcode throws a NullPointerException here.
            override fun createFromParcel(source: Parcel) = ProductSize(
                id = source.readInt(),
                value = source.readString()!!,
                stockQty = source.readInt(),
                barcode = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductSize>(size)
        }
    }
}
