/*
 * Describes one customization option for a product, parsed by Gson and made Parcelable. The nested
 * InscriptionFont is written and read at the same position on both sides through its own
 * writeToParcel and CREATOR, so the field order in writeToParcel and createFromParcel must stay
 * identical.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomizationBundle(
    @SerializedName("bundle_id") val bundleId: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("font") val font: InscriptionFont,
    @SerializedName("price") val price: Float,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomizationBundle> = object :
            Parcelable.Creator<CustomizationBundle> {
            override fun createFromParcel(source: Parcel): CustomizationBundle {
                return with(source) {
                    CustomizationBundle(
                        bundleId = readInt(),
                        imageUrl = readString()!!,
                        productId = readInt(),
                        font = InscriptionFont.CREATOR.createFromParcel(source),
                        price = readFloat(),
                        title = readString()!!,
                        type = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CustomizationBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(bundleId)
            writeString(imageUrl)
            writeInt(productId)
            // Written between productId and price to match the read order in createFromParcel.
            font.writeToParcel(dest, flags)
            writeFloat(price)
            writeString(title)
            writeString(type)
        }
    }

}
