/*
 * Holds one product parsed from JSON by Gson and lets it travel between Android components as a
 * Parcelable. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them. If that order differs, every later field is read from the wrong position. The media
 * list is passed through CollectIdMedia's own parcel methods.
 */
package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Represent CollectId's product **/
data class CollectIdProduct(
    @SerializedName("external_id")
    val externalID: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("media")
    val media: List<CollectIdMedia>,
    @SerializedName("model")
    val model: String,
    @SerializedName("model_identifier")
    val modelIdentifier: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("submodel")
    val submodel: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    /**
     * externalID and model are read with !!, so a parcel holding null in either slot throws a
     * NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        // Media count followed by each item written without a null marker
        List(source.readInt()) { CollectIdMedia.CREATOR.createFromParcel(source) },
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(externalID)
            writeLong(id)
            // The constructor reads this count back to know how many media items follow.
            writeInt(media.size)
            media.forEach { it.writeToParcel(this, flags) }
            writeString(model)
            writeString(modelIdentifier)
            writeString(price)
            writeString(submodel)
            writeString(description)
        }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectIdProduct> = object : Parcelable.Creator<CollectIdProduct> {
            override fun createFromParcel(source: Parcel): CollectIdProduct = CollectIdProduct(source)
            override fun newArray(size: Int): Array<CollectIdProduct?> = arrayOfNulls(size)
        }
    }
}
