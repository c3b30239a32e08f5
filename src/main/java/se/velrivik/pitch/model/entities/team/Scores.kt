/*
 * Gson model of scores for each quarter and in total, each an optional home and away pair.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class Scores(
        @SerializedName("q1")
        val firstQuarter: Score? = null,
        @SerializedName("q2")
        val secondQuarter: Score? = null,
        @SerializedName("q3")
        val thirdQuarter: Score? = null,
        @SerializedName("q4")
        val fourthQuarter: Score? = null,
        @SerializedName("total")
        val total: Score? = null
) {
    /**
     * This nested Score is separate from the top-level Score; both fields have defaults, so a
     * missing key leaves 0.
     */
    data class Score(
            @SerializedName("away")
            val away: Int = 0,
            @SerializedName("home")
            val home: Int = 0
    )
}
