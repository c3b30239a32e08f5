/*
 * Carries the player profile's two required arguments, a Player and its statistics array, through
 * a Bundle. fromBundle has no defaults: a missing key, or a null stored under it, throws
 * IllegalArgumentException.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.PlayerStatistics

/**
 * playerStats is an array, so the data class's equals and hashCode compare it by reference, not by
 * contents.
 */
data class PlayerProfileArgs(
    val player: Player,
    val playerStats: Array<PlayerStatistics>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("player", this.player)
        result.putParcelableArray("playerStats", this.playerStats)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerProfileArgs {
            bundle.setClassLoader(PlayerProfileArgs::class.java.classLoader)
            val __player: Player
            if (bundle.containsKey("player")) {
                // A key that is present but holds null is rejected, just as a missing key is.
                __player = bundle.getParcelable<Player>("player") ?: throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            }
            val __playerStats: Array<PlayerStatistics>
            if (bundle.containsKey("playerStats")) {
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // PlayerStatistics and copied into a typed array. An element of another type
                // throws ClassCastException.
                __playerStats = bundle.getParcelableArray("playerStats")?.map { it as PlayerStatistics }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"playerStats\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"playerStats\" is missing and does not have an android:defaultValue")
            }
            return PlayerProfileArgs(__player, __playerStats)
        }
    }
}
