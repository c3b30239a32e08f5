/*
 * Carries four match-event flags for one player and parcels each of them as an int, 1 for true and
 * 0 for false.
 */
package se.velrivik.pitch.model.entities.starting11

import android.os.Parcel
import android.os.Parcelable

data class Starting11PlayerEvent(
        val scoredGoal: Boolean,
        val gotYellowCard: Boolean,
        val gotRedCard: Boolean,
        val gotSubbed: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Starting11PlayerEvent> = object : Parcelable.Creator<Starting11PlayerEvent> {
            // Reads the four ints in the order writeToParcel writes them. Any nonzero value counts
            // as true.
            override fun createFromParcel(source: Parcel): Starting11PlayerEvent = Starting11PlayerEvent(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Starting11PlayerEvent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel, because Parcel values carry no names.
     * Starting11Player calls this method right after writing its own presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (scoredGoal) 1 else 0)
        dest.writeInt(if (gotYellowCard) 1 else 0)
        dest.writeInt(if (gotRedCard) 1 else 0)
        dest.writeInt(if (gotSubbed) 1 else 0)
    }
}
