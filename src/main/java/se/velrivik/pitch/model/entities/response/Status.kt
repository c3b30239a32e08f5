/*
 * Maps the JSON values success and error to the two constants.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("error")
    ERROR;
}
