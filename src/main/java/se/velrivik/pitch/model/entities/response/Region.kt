/*
 * Carries a region's id, name and two image URLs parsed from JSON. It is Parcelable, writing its
 * four fields in a fixed order that createFromParcel reads back.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Region(
        @SerializedName("background_full_url")
        val backgroundFullUrl: String?,
        @SerializedName("flag_thumbnail_url")
        val flagThumbnailUrl: String?,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundFullUrl)
        parcel.writeString(flagThumbnailUrl)
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static field that Android
     * looks up. Reads must match the write order string, string, long, string, or values land in
     * the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
