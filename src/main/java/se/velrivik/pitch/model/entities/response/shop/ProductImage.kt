/*
 * Holds one shop product image's URLs in several sizes plus a default flag, read from JSON through
 * the Gson field names and passed between Android components as a Parcelable. writeToParcel writes
 * the five fields in a fixed order and Creator reads them back in that same order, so the two must
 * be changed together.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductImage(
		@SerializedName("url")
		val url: String,

		@SerializedName("large_image_url")
		val largeImageUrl: String,

		@SerializedName("medium_image_url")
		val mediumImageUrl: String,

		@SerializedName("small_image_url")
		val smallImageUrl: String,

		@SerializedName("is_default")
		val isDefault: Boolean
		): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(url)
			writeString(largeImageUrl)
			writeString(mediumImageUrl)
			writeString(smallImageUrl)
			// The Boolean is stored as the int 1 or 0; the Creator treats any nonzero value as
			// true.
			writeInt((if (isDefault) 1 else 0))
		}
	}

	class Creator : Parcelable.Creator<ProductImage> {
		override fun createFromParcel(parcel: Parcel) = ProductImage (
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0
		)

		override fun newArray(size: Int) = arrayOfNulls<ProductImage>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductImage> = Creator()
	}
}
