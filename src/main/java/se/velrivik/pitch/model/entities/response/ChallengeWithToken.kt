/*
 * Gson-mapped pair of a challenge string and its token, both non-null.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class ChallengeWithToken(
        @field:SerializedName("challenge") val challenge: String,
        @field:SerializedName("token") val token: String
)
