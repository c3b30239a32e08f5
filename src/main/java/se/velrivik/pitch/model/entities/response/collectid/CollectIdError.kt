/*
 * Parsed error body whose errors field holds a single error entry.
 */
package se.velrivik.pitch.model.entities.response.collectid

data class CollectIdError(
    val errors: CollectIdErrorItem
)
