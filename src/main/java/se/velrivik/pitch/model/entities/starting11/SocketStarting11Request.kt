/*
 * Request data with an id and a type that defaults to "matches".
 */
package se.velrivik.pitch.model.entities.starting11

data class SocketStarting11Request(val type: String = "matches", val id: Long)
