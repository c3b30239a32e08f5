/*
 * Socket error payload. errorType maps its type string to a known kind, and unmatched strings
 * become GENERAL.
 */
package se.velrivik.pitch.model.entities.starting11

data class Starting11SocketError(val type: String, val message: String) {
    fun errorType() = Starting11SocketErrorType.values().find { it.id == type } ?: Starting11SocketErrorType.GENERAL
}
