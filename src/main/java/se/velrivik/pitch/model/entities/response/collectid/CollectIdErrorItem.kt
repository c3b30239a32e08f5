/*
 * One error entry pairing a message text with a type.
 */
package se.velrivik.pitch.model.entities.response.collectid

data class CollectIdErrorItem(
    val message: String,
    val type: String
)
