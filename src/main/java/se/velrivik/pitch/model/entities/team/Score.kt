/*
 * Gson model of one match score whose list fields hold the home value first and the away value
 * second.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class Score(
        @SerializedName("aggregate")
        val aggregate: Any,
        @SerializedName("current")
        val current: List<Int>?,
        @SerializedName("extra_time")
        val extraTime: Any,
        @SerializedName("first_half")
        val firstHalf: Any,
        @SerializedName("penalty_shootout")
        val penaltyShootout: List<Int>?,
        @SerializedName("second_half")
        val secondHalf: Any
) {
    /**
     * Home is index 0 of current and away is index 1; each is null when the list is null or too
     * short.
     */
    val homeTeamScore: Int?
        get() = current?.firstOrNull()

    val awayTeamScore: Int?
        get() = current?.getOrNull(1)
    /**
     * Penalty getters fall back to 0 instead of null, so a match without a shootout reads as 0 to
     * 0.
     */
    val homeTeamPenalty: Int
        get() = penaltyShootout?.firstOrNull() ?: 0

    val awayTeamPenalty: Int
        get() = penaltyShootout?.getOrNull(1) ?: 0
}
