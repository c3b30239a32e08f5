/*
 * Pairs a pitch position, given as x and y percentages, with the player placed there, if any. A
 * flag marks whether this slot is the next one to fill. Both the player and the flag can be
 * changed in place. The nested player is parcelled through Starting11Player's own parcel code.
 */
package se.velrivik.pitch.model.entities.starting11

import android.os.Parcel
import android.os.Parcelable

data class Starting11PlayerHolder(
        val xPosPercentage: Double,
        val yPosPercentage: Double,
        var player: Starting11Player? = null,
        var isNextSelection: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Starting11PlayerHolder> = object : Parcelable.Creator<Starting11PlayerHolder> {
            // Reads in write order: two doubles, then a presence flag, then the player if the flag
            // is 1, then the next-selection flag.
            override fun createFromParcel(source: Parcel): Starting11PlayerHolder = Starting11PlayerHolder(
                source.readDouble(),
                source.readDouble(),
                if (source.readInt() == 0) null else Starting11Player.CREATOR.createFromParcel(source),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Starting11PlayerHolder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(xPosPercentage)
        dest.writeDouble(yPosPercentage)
        // The player's selected state is not written, so a restored holder's player comes back
        // unselected.
        if (player == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            player?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isNextSelection) 1 else 0)
    }
}
