/*
 * Gson-mapped lineup holding an arrangement string and player ids, plus an overall score and
 * validated players that stay null when the JSON omits them.
 */
package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName

data class Starting11Lineup(
        @SerializedName("arrangement") val arrangement: String,
        @SerializedName("player_ids") val playerIds: List<Long>,
        @SerializedName("overall_score") val overallScore: Int? = null,
        @SerializedName("validated_players") val validatedPlayers: List<ValidatedPlayer>? = null
)
