package se.velrivik.pitch.model.entities.response

import json.SerializedName

/**
 * These constants map to the lowercase JSON strings "success" and "error" only.
 */
enum class Status {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("error")
    ERROR;
}
