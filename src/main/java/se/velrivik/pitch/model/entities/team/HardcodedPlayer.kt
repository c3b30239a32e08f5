package se.velrivik.pitch.model.entities.team

/**
 * A squad member from the app's built-in lists (players and coaches). imageRes names a drawable.
 */
interface HardcodedPlayer {
    val fullName: String
    val gender: PlayerGender
    val imageRes: String
    val position: String
    val number: Int?
}
