/*
 * Generic wrapper for a response holding only an optional data payload.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class SingleDataResponse<T>(
    @SerializedName("data")
    val data: T?
)
