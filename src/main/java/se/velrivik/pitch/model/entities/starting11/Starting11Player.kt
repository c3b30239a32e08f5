/*
 * Represents a player entry for player lists, built from a response Player or rebuilt from a
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order. Before each nullable
 * number, boolean or event they write an int flag of 0 or 1. The selection flag is declared
 * outside the constructor, so it is not parcelled and is not part of equals, hashCode or copy.
 */
package se.velrivik.pitch.model.entities.starting11

import android.os.Parcel
import android.os.Parcelable

import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.model.entities.response.Player

data class Starting11Player(
        val id: Long,
        override val imageUrl: String?,
        override val fullName: String?,
        val firstName: String? = null,
        val lastName: String? = null,
        val jerseyNumber: Int? = null,
        val guessed: Boolean? = null,
        val event: Starting11PlayerEvent? = null
) : PlayerListItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Starting11Player> = object : Parcelable.Creator<Starting11Player> {
            // Reads fields in the order writeToParcel writes them. A flag int of 0 means null, and
            // the value read that follows it is skipped.
            override fun createFromParcel(source: Parcel): Starting11Player = Starting11Player(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else Starting11PlayerEvent.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Starting11Player?> = arrayOfNulls(size)
        }

        /**
         * Copies the id, image and name fields and uses lineupShirtNumber as the jersey number.
         * The event is left null.
         */
        fun fromPlayer(player: Player, guessed: Boolean? = null): Starting11Player =
            Starting11Player(player.id, player.imageUrl, player.fullName, player.firstName, player.lastName, player.lineupShirtNumber, guessed)
    }

    /**
     * Takes the first letter of firstName followed by lastName, so "Anna" and "Berg" give "A.
     * Berg". Null parts appear as the text null, because of how string templates render them.
     */
    val displayName: String
        get() = "${firstName?.firstOrNull()}. $lastName"

    /**
     * Per-instance mutable state, changed only by selectPlayer and unselectPlayer and exposed
     * read-only through selected.
     */
    private var isSelected = false

    val selected: Boolean
        get() = isSelected

    override fun describeContents(): Int = 0

    fun selectPlayer() {
        isSelected = true
    }

    fun unselectPlayer() {
        isSelected = false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(imageUrl)
        dest.writeString(fullName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Writes 1 and then the value, or just 0, so a null jersey number survives the round trip.
        // Guessed and event below use the same scheme, with guessed itself stored as 1 or 0.
        if (jerseyNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jerseyNumber)
        }
        if (guessed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (guessed) 1 else 0)
        }
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }
    }
}
