package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both challenge and token are required, non-null strings from JSON.
 */
data class ChallengeWithToken(
        @field:b_2("challenge") val challenge: String,
        @field:b_2("token") val token: String
)
