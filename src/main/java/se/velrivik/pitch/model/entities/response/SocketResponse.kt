/*
 * Pairs an optional payload with a status string; out T makes it covariant.
 */
package se.velrivik.pitch.model.entities.response

data class SocketResponse<out T>(
    val response: T?,
    val status: String
)
