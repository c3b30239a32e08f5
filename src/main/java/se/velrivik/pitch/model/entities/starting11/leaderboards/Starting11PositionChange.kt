/*
 * Three-way position comparison result: above, under or same.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

enum class Starting11PositionChange {
    ABOVE, UNDER, SAME,
}
