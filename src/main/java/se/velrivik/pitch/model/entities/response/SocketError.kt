/*
 * Wraps a Throwable subtype read from the JSON key errors.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class SocketError<T : Throwable>(
    @SerializedName("errors")
    val error: T
)
