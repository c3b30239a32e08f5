/*
 * Wraps a single error under the JSON key errors; if that key is absent, the error is null.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

class ErrorsEntity(
    @SerializedName("errors")
    val errorEntity: ErrorEntity? = null
)
