package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

data class TokenResponse(
    @b_2("token") val accessToken: String,
    @b_2("refresh_token") val refreshToken: String?
) {
    /**
     * The first value is the access token; the second may be null.
     */
    fun toPair() = Pair(accessToken, refreshToken)
}
