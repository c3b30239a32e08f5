/*
 * Holds one shop product parsed from JSON by Gson under the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * walk the fields in the same fixed order, so any field added or moved must change both. Each list
 * is stored as its element count followed by every element's own parcel form, which relies on
 * CustomizationBundle and ProductSize writing and reading symmetrically. toProductInfo turns the
 * product into a ProductInfo, using the stock summed across sizes.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomizableProductDto(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("back_image_url") val backImageUrl: String,
    @SerializedName("front_image_url") val frontImageUrl: String,
    @SerializedName("is_premium") val isPremium: Boolean,
    @SerializedName("list_price") val listPrice: Float,
    @SerializedName("sale_price") val salePrice: Float,
    @SerializedName("bundles") val bundles: List<CustomizationBundle>,
    @SerializedName("sizes") val sizes: List<ProductSize>,
    @SerializedName("type") val type: String
) : Parcelable {

    // Builds a ProductInfo from this product and returns it.
    fun toProductInfo(): ProductInfo {
        // Stock is summed over all sizes, e.g. stockQty values 2, 0 and 5 give 7; an empty sizes
        // list gives 0, which also makes the quantity > 0 argument false.
        val quantity = sizes.map { it.stockQty }.sum()
        return with(this) {
            // Arguments are positional, so their order must match ProductInfo's constructor. name
            // and frontImageUrl are each passed twice, and the other slots get fixed empty
            // strings, 0.0f, false or true rather than product data.
            ProductInfo(
                productId,
                name,
                "",
                name,
                salePrice,
                listPrice,
                "",
                0.0f,
                "",
                "",
                false,
                false,
                false,
                quantity > 0,
                quantity,
                frontImageUrl,
                frontImageUrl,
                true,
                bundles
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomizableProductDto> = object :
            Parcelable.Creator<CustomizableProductDto> {
            override fun createFromParcel(source: Parcel): CustomizableProductDto {
                return with(source) {
                    // Reads must follow writeToParcel's order exactly. readString()!! throws if a
                    // null string was read, so a parcel must come from writeToParcel.
                    CustomizableProductDto(
                        productId = readInt(),
                        name = readString()!!,
                        backImageUrl = readString()!!,
                        frontImageUrl = readString()!!,
                        isPremium = (readInt() != 0),
                        listPrice = readFloat(),
                        salePrice = readFloat(),
                        bundles = ArrayList<CustomizationBundle>()
                            .apply { repeat(readInt()) { add(CustomizationBundle.CREATOR.createFromParcel(source)) } },
                        sizes = ArrayList<ProductSize>()
                            .apply { repeat(readInt()) { add(ProductSize.CREATOR.createFromParcel(source)) } },
                        type = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CustomizableProductDto?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(productId)
            writeString(name)
            writeString(backImageUrl)
            writeString(frontImageUrl)
            // Parcel has no boolean write here, so the flag is stored as an Int.
            writeInt((if (isPremium) 1 else 0))
            writeFloat(listPrice)
            writeFloat(salePrice)
            // The size must come before the elements so createFromParcel knows how many to read
            // back.
            writeInt(bundles.size)
            bundles.forEach { it.writeToParcel(dest, flags) }
            writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(dest, flags) }
            writeString(type)
        }
    }

}
