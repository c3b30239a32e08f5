/*
 * Represents a shop category and its subcategory tree, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. Children are written recursively after a count, and
 * createFromParcel reads them back depth-first in the same order. The companion also defines three
 * negative id constants.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("children")
    val children: List<ShopCategory>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int): Unit = with(dest) {
        writeInt(id)
        writeInt(parentId)
        writeString(name)
        writeString(imageUrl)
        writeString(description)
        // The child count comes first so the reader knows how many nested categories follow. For
        // example, a category with two leaf children writes 2, then for each child its fields
        // followed by a count of 0.
        writeInt(children.size)
        for (child in children) {
            child.writeToParcel(this, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategory> = object : Parcelable.Creator<ShopCategory> {

            override fun createFromParcel(source: Parcel) = ShopCategory(
                id = source.readInt(),
                parentId = source.readInt(),
                name = source.readString()!!,
                imageUrl = source.readString(),
                description = source.readString(),
                children = ArrayList<ShopCategory>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) add(CREATOR.createFromParcel(source))
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ShopCategory>(size)
        }
        const val CUSTOMIZE_ID = -2
        const val PREMIUM_ONLY_ID = -3
        const val ALL_ID = -1
    }
}
