package se.velrivik.pitch.model.entities.team

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A tournament that statistics are kept for. */
@Parcelize
data class Tournament(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
) : Parcelable

/** A player's statistics in a tournament (null: all the player's matches). */
@Parcelize
data class PlayerStatistics(
    @SerializedName("tournament") val tournament: Tournament?,
    @SerializedName("matches") val matches: Int,
    @SerializedName("goals") val goals: Int,
    @SerializedName("assists") val assists: Int,
    @SerializedName("minutes_played") val minutesPlayed: Int
) : Parcelable
