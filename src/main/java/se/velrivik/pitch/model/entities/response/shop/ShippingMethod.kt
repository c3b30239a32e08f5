/*
 * Holds one shipping option for a shop order, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR share a fixed field order: int, string,
 * float, int flag, string, string.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShippingMethod(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("note")
    val note: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeFloat(price)
        // isDefault is stored as 1 for true and 0 for false, and createFromParcel treats any
        // non-zero int as true.
        writeInt(if (isDefault) 1 else 0)
        writeString(imageUrl)
        writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethod> = object : Parcelable.Creator<ShippingMethod> {

            // name, imageUrl and note are asserted non-null, so a null in any of them throws while
            // reading.
            override fun createFromParcel(source: Parcel) = ShippingMethod(
                id = source.readInt(),
                name = source.readString()!!,
                price = source.readFloat(),
                isDefault = source.readInt() != 0,
                imageUrl = source.readString()!!,
                note = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ShippingMethod>(size)
        }
    }
}
