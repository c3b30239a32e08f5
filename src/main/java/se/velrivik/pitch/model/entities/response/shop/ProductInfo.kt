/*
 * Describes one shop product as decoded from JSON through the Gson field names, decides which
 * price display applies, builds a Firebase Analytics item bundle and round-trips itself through a
 * Parcel. writeToParcel and Creator.createFromParcel keep the same field order. The optional
 * bundles list is framed by a presence flag and a count, and each element is handed to
 * CustomizationBundle's own parcel code.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import se.velrivik.pitch.utils.AnalyticsHelper
import com.google.gson.annotations.SerializedName

data class ProductInfo(
		@SerializedName("id")
		val id: Int,

		@SerializedName("name")
		val name: String,

		@SerializedName("description")
		val description: String,

		@SerializedName("product_name")
		val productName: String,

		@SerializedName("sale_price")
		val salePrice: Float,

		@SerializedName("list_price")
		val listPrice: Float,

		@SerializedName("currency")
		val currency: String,

		@SerializedName("discount_rate")
		val discountRate: Float,

		@SerializedName("unit")
		val unit: String,

		@SerializedName("url")
		val url: String,

		@SerializedName("is_new")
		val isNew: Boolean,

		@SerializedName("is_premium")
		val isPremium: Boolean,

		@SerializedName("is_special_premium")
		val isSpecialPremium: Boolean,

		@SerializedName("has_stock")
		val hasStock: Boolean,

		@SerializedName("stock_qty")
		val stockQty: Int,

		@SerializedName("small_image_url")
		val smallImageUrl: String,

		@SerializedName("medium_image_url")
		val mediumImageUrl: String,

		@SerializedName("is_customizable")
		val isCustomizable: Boolean,

		@SerializedName("bundles")
		val bundles: List<CustomizationBundle>?


) : Parcelable {
	val showPremiumPrice
		 get() = isPremium

	/**
	 * Premium products never show the outlet price, even when discounted; otherwise it applies
	 * only when salePrice is below listPrice, so 79.0 against 99.0 gives true and equal prices
	 * give false.
	 */
	val showOutletPrice
		get() = if (isPremium) false else salePrice < listPrice

	override fun describeContents(): Int = 0

	/**
	 * A new Bundle is built on every read, so edits to a returned one are not seen by later reads.
	 * The currency comes from AnalyticsHelper, not from this product's currency field.
	 */
	val analyticsParams: Bundle
		get() {
			with (Bundle()) {
				putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
				putString(FirebaseAnalytics.Param.ITEM_NAME, name)
				putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsHelper.instance.getCurrency())
				// Going through the decimal string keeps the Float's printed value, so 19.9f
				// becomes 19.9 rather than the widened 19.899999618530273.
				putDouble(FirebaseAnalytics.Param.PRICE, listPrice.toString().toDouble())
				return this
			}
		}

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeInt(id)
			writeString(name)
			writeString(description)
			writeString(productName)
			writeFloat(salePrice)
			writeFloat(listPrice)
			writeString(currency)
			writeFloat(discountRate)
			writeString(unit)
			writeString(url)
			// Booleans are written as the int 1 or 0; the Creator reads any nonzero value as true.
			writeInt((if (isNew) 1 else 0))
			writeInt((if (isPremium) 1 else 0))
			writeInt((if (isSpecialPremium) 1 else 0))
			writeInt((if (hasStock) 1 else 0))
			writeInt(stockQty)
			writeString(smallImageUrl)
			writeString(mediumImageUrl)
			writeInt((if (isCustomizable) 1 else 0))
			// A null list writes only 0; otherwise the code writes 1, then the size, then each
			// element. An empty list therefore writes 1 and 0 and reads back as an empty list, not
			// null.
			bundles.let {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(it.size)
					it.forEach { (it.writeToParcel(out, flags)) }
				}
			}

		}
	}

	class Creator : Parcelable.Creator<ProductInfo> {
		/**
		 * Reads follow writeToParcel's order exactly, since a Parcel has no field names and any
		 * mismatch would shift every later value.
		 */
		override fun createFromParcel(parcel: Parcel) = ProductInfo(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readString()!!,
				parcel.readFloat(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				if(parcel.readInt() != 0) {
					// The count is read only after a nonzero presence flag, matching the writer,
					// and each element is rebuilt through CustomizationBundle.CREATOR in the order
					// it was written.
					val size = parcel.readInt()
					ArrayList<CustomizationBundle>(size).apply {
						for (i in 0 until size) {
							add(CustomizationBundle.CREATOR.createFromParcel(parcel))
						}
					}
				} else {
					null
				}
		)

		override fun newArray(size: Int) = arrayOfNulls<ProductInfo>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
	}
}
