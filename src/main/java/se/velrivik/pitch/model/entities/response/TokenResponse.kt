/*
 * Holds an access token and an optional refresh token; toPair returns them as (access, refresh),
 * and refresh may be null.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?
) {
    fun toPair() = Pair(accessToken, refreshToken)
}
