/*
 * Holds the nullable URL strings that Gson reads from the five artifact keys and lets them travel
 * in an Android Parcel. writeToParcel and createFromParcel handle the same five strings in the
 * same order, so changing either one alone would shift every value into the wrong field.
 */
package se.velrivik.pitch.model.entities.collectid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectIdArtifact(
    @SerializedName("large") val large: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("original") val original: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("thumbnail") val thumbnail: String?
): Parcelable {
    /**
     * CollectIdProductHistoryMediaItem calls this inline and expects exactly five strings before
     * its type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(large)
            writeString(medium)
            writeString(original)
            writeString(small)
            writeString(thumbnail)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CollectIdArtifact> {
        override fun newArray(size: Int): Array<CollectIdArtifact?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): CollectIdArtifact {
            return CollectIdArtifact(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }
    }
}
