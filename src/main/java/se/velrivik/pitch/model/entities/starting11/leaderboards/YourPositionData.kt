/*
 * Display pair of current club name and position text.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

data class YourPositionData(
    val currentClub: String,
    val positionText: String,
)
