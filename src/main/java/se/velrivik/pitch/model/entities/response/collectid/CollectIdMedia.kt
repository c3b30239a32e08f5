/*
 * Describes one media entry: its artifact variants, a type string and a position used for
 * ordering. Sorting a list of entries puts them in ascending display order. Parceling nests the
 * artifacts inline ahead of this object's own fields. This makes the order of the write and read
 * calls binding across both classes.
 */
package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectIdMedia(
    @field:SerializedName("artifacts")
    val artifacts: CollectIdArtifacts,
    @field:SerializedName("display_order")
    val displayOrder: Long,
    @field:SerializedName("type")
    val type: String
) : Parcelable,
    Comparable<CollectIdMedia> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The artifacts are written inline with no presence marker, so createFromParcel must read
        // them first through CollectIdArtifacts.CREATOR.
        artifacts.writeToParcel(out, flags)
        out.writeLong(displayOrder)
        out.writeString(type)
    }

    /**
     * Compares only display order, so orders 1 and 3 give a negative result, and two entries
     * sharing an order compare as 0 even if their type or artifacts differ.
     */
    override fun compareTo(other: CollectIdMedia): Int {
        return displayOrder.compareTo(other.displayOrder)
    }

    class Creator : Parcelable.Creator<CollectIdMedia> {
        override fun createFromParcel(parcel: Parcel): CollectIdMedia {
            // Reads the nested artifacts, then the order and type, in the order writeToParcel
            // used.
            return CollectIdMedia(
                CollectIdArtifacts.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CollectIdMedia?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectIdMedia> = Creator()
    }
}
