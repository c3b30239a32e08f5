/*
 * Holds four optional image variant strings and parcels them so they can travel between Android
 * components. writeToParcel and Creator must keep the order small, medium, large, thumb.
 * CollectIdMedia also uses both directly to parcel its nested artifacts.
 */
package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcel
import android.os.Parcelable

data class CollectIdArtifacts(
    val small: String?,
    val medium: String?,
    val large: String?,
    val thumb: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls are written as-is, so absent variants stay null after reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(small)
        out.writeString(medium)
        out.writeString(large)
        out.writeString(thumb)
    }

    class Creator : Parcelable.Creator<CollectIdArtifacts> {
        /**
         * Reads in the same order without null assertions, matching the nullable fields.
         */
        override fun createFromParcel(parcel: Parcel): CollectIdArtifacts {
            return CollectIdArtifacts(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectIdArtifacts?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectIdArtifacts> = Creator()
    }
}
