/*
 * Maps JSON position names to enum constants, each holding a string resource id that getLabel
 * turns into display text through a Context.
 */
package se.velrivik.pitch.model.entities.response

import android.content.Context
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import lineup.Lineup.PitchPlayer

enum class PlayerPosition(private val label: Int) {
    @SerializedName("midfielder")
    MIDFIELDER(R.string.midfielder),
    @SerializedName("defender")
    DEFENDER(R.string.defender),
    @SerializedName("forward")
    FORWARD(R.string.forward),
    @SerializedName("attacker")
    ATTACKER(R.string.attacker),
    @SerializedName("goalkeeper")
    GOALKEEPER(R.string.goalkeeper),
    ;

    fun getLabel(context: Context): CharSequence = context.getString(label)

    companion object {
        // Compares the player's position name to each constant's name, ignoring case, so
        // "Goalkeeper" finds GOALKEEPER. It returns null when nothing matches and otherwise the
        // resolved label as a String.
        fun fromPitchPlayer(context: Context, pitchPlayer: PitchPlayer): String? {
            return values().firstOrNull {
                pitchPlayer.position.name.equals(it.name, true)
            }?.getLabel(context)?.toString()
        }
    }
}
