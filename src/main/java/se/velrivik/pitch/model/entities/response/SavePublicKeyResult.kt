/*
 * Wraps the single salt string read from a response.
 */
package se.velrivik.pitch.model.entities.response

data class SavePublicKeyResult(
        val salt: String
)
