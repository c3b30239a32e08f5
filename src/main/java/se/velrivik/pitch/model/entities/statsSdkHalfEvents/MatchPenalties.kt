/*
 * Wraps one nullable list of integer scores with data-class equality and copying.
 */
package se.velrivik.pitch.model.entities.statsSdkHalfEvents

data class MatchPenalties(
        val score: List<Int>?
)
