/*
 * Wraps the single Status value that Gson reads from the "status" key.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class ToggleLikeResponse(
        @SerializedName("status")
        val status: Status
)
