/*
 * Serializable match record read by Gson from JSON, pairing a match id with a result string and an
 * optional kickoff time.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class MatchResult(
        @SerializedName("id")
        val matchId: Long,
        @SerializedName("kickoff_at")
        val kickoffAt: Date? = null,
        @SerializedName("result")
        val result: String
) : Serializable
