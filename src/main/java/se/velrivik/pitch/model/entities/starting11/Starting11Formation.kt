package se.velrivik.pitch.model.entities.starting11

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import team.TeamSide

sealed class Starting11Formation(val displayName: String) : Parcelable {

    @Parcelize
    object FourFourTwo : Starting11Formation("4-4-2")

    @Parcelize
    object ThreeFiveTwo : Starting11Formation("3-5-2")

    @Parcelize
    object FourFiveOne : Starting11Formation("4-5-1")

    @Parcelize
    object FiveFourOne : Starting11Formation("5-4-1")

    @Parcelize
    object FourThreeThree : Starting11Formation("4-3-3")

    @Parcelize
    object FiveThreeTwo : Starting11Formation("5-3-2")

    @Parcelize
    object ThreeFourThree : Starting11Formation("3-4-3")

    @Parcelize
    object ThreeFourTwoOne : Starting11Formation("3-4-2-1")

    @Parcelize
    object FourThreeTwoOne : Starting11Formation("4-3-2-1")

    @Parcelize
    object FourFourOneOne : Starting11Formation("4-4-1-1")

    @Parcelize
    object FourTwoThreeOne : Starting11Formation("4-2-3-1")

    @Parcelize
    object FourOneFourOne : Starting11Formation("4-1-4-1")

    @Parcelize
    object FourTwoTwoTwo : Starting11Formation("4-2-2-2")

    @Parcelize
    object FourOneTwoOneTwo : Starting11Formation("4-1-2-1-2")

    /**
     * Each instance builds its own holder lists and never appears in FORMATIONS, unlike the shared
     * object formations.
     */
    class Custom(private val formationName: String) : Starting11Formation(formationName) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(formationName)
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                // writeToParcel always writes the non-null name, so reading a parcel it wrote
                // gives a non-null string.
                override fun createFromParcel(parcel: Parcel) = Custom(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
            }

        }
    }


    /**
     * Cached home player holders for the formation.
     */
    val playerHolders by lazy {
        Starting11Coordinates.getPlayerHolders(this, TeamSide.HOME)
    }

    /**
     * Cached away player holders for the formation.
     */
    val awayPlayerHolders by lazy {
        Starting11Coordinates.getPlayerHolders(this, TeamSide.AWAY)
    }


    /**
     * Cleans up all the player holders of the formation.
     */
    fun cleanupFormation() {
        // Home and away holders are both cleared. Reading the holders here builds them if not
        // yet built.
        playerHolders.forEach { it.player = null }
        awayPlayerHolders.forEach { it.player = null }
    }

    fun toLineup(): Starting11Lineup {
        // Empty holders are dropped, so 3 filled holders out of 11 give 3 ids, in holder order.
        return Starting11Lineup(displayName, playerHolders.mapNotNull { it.player?.id })
    }

    companion object {
        /**
         * Cleanup all formation definitions (all player holders).
         */
        fun cleanupFormations() {
            // Reaches only the object formations; Custom instances are not cleared.
            FORMATIONS.forEach { it.cleanupFormation() }
        }

        /**
         * @return the formation from string name, or a [Custom] one when none matches
         */
        fun fromLineupName(name: String): Starting11Formation {
            // The match on displayName is exact; an unknown name such as "4-6-0" becomes Custom
            // with that name.
            return FORMATIONS.firstOrNull { it.displayName == name } ?: Custom(name)
        }
    }
}
