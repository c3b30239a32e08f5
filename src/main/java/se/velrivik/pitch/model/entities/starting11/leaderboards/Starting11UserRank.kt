/*
 * The user's Starting 11 points and position, both optional. A null position means the user has
 * not played, and missing values display as a dash.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

import com.google.gson.annotations.SerializedName

data class Starting11UserRank(
    @SerializedName("points") val points: Int? = null,
    @SerializedName("position") val position: Int? = null,
) {

    fun hasNotPlayed() = position == null

    fun pointsText() = points?.toString() ?: "-"

    fun positionText() = position?.toString() ?: "-"
}
