/*
 * Holds one error's message and type as parsed from JSON; both may be null.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

class ErrorEntity(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null
)
