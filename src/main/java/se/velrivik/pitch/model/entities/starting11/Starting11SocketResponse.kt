/*
 * Socket reply carrying a Starting 11 lineup, which may be absent.
 */
package se.velrivik.pitch.model.entities.starting11

data class Starting11SocketResponse(val lineup: Starting11Lineup?)
