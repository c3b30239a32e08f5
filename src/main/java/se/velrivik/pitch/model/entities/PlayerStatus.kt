/*
 * Player filter states; value is the lowercase name, such as "active".
 */
package se.velrivik.pitch.model.entities

enum class PlayerStatus {
    ALL, ACTIVE, INACTIVE;

    val value = this.toString().lowercase()
}
