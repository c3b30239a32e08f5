package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the value read from the "status" key.
 */
data class ToggleLikeResponse(
        @b_2("status")
        val status: Status
)
