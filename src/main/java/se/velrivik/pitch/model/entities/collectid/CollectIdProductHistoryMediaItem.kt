/*
 * Pairs a media type string with its artifact URLs and parcels both. An item is an image or a
 * video only when its type exactly equals "image" or "video"; any other value is neither. The
 * artifact is written first through its own writeToParcel, then the type, and createFromParcel
 * reads them in that order.
 */
package se.velrivik.pitch.model.entities.collectid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectIdProductHistoryMediaItem(
    @SerializedName("artifacts") val artifacts: CollectIdArtifact,
    @SerializedName("type") val type: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            artifacts.writeToParcel(parcel, flags)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val isImage: Boolean
        get() = type == IMAGE

    val isVideo: Boolean
        get() = type == VIDEO

    companion object CREATOR: Parcelable.Creator<CollectIdProductHistoryMediaItem> {
        const val IMAGE = "image"
        const val VIDEO = "video"

        override fun newArray(size: Int): Array<CollectIdProductHistoryMediaItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): CollectIdProductHistoryMediaItem {
            // The !! throws if a null type was written.
            return CollectIdProductHistoryMediaItem(CollectIdArtifact.createFromParcel(source), source.readString()!!)
        }
    }
}
