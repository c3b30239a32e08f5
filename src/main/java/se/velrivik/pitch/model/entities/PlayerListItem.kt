package se.velrivik.pitch.model.entities

/**
 * A row of a player list: a name and a picture.
 */
interface PlayerListItem {
    val fullName: String?
    val imageUrl: String?
}
