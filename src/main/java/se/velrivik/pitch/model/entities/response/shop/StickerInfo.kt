/*
 * Holds one shop sticker as mapped by Gson from the JSON keys in SerializedName, and carries it
 * between Android components as a Parcelable. writeToParcel and Creator move the six fields by
 * position, so both must keep the same order. getDummyList builds filler entries.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickerInfo(
        @SerializedName("bundle_id") val bundleId: Int,
        @SerializedName("product_id") val productId: Int,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("price") val price: Float,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.bundleId)
        out.writeInt(this.productId)
        out.writeString(this.imageUrl)
        out.writeFloat(this.price)
        out.writeString(this.title)
        out.writeString(this.type)
    }

    class Creator : Parcelable.Creator<StickerInfo> {
        override fun createFromParcel(parcel: Parcel): StickerInfo {
            return with(parcel) {
                // writeToParcel writes the non-null String properties, so the !! assertions expect
                // non-null reads; a null string read here throws NullPointerException.
                StickerInfo(readInt(), readInt(), readString()!!, readFloat(), readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<StickerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerInfo> = Creator()

        /**
         * Entry i gets i as both bundle and product id, price 14 and title "Sticker - i", so count
         * 3 gives ids 0, 1 and 2, and count 0 gives an empty list.
         */
        fun getDummyList(count: Int) : List<StickerInfo> =
                ArrayList<StickerInfo>(count).apply {
                    for (i in 0 until count) {
                        add(StickerInfo(i, i, "", 14f, "Sticker - $i", ""))
                    }
                }
    }
}
