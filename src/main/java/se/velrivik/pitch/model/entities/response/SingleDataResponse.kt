package se.velrivik.pitch.model.entities.response

import json.SerializedName

/**
 * Same as SimpleResponse but without updated_at. data may be null.
 */
data class SingleDataResponse<T>(
    @SerializedName("data")
    val data: T?
)
