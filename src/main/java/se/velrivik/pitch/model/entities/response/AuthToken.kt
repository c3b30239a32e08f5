/*
 * Gson-mapped auth token with an optional refresh token.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class AuthToken(
    @field:SerializedName("token") val authToken: String,
    @field:SerializedName("refresh_token") val refreshToken: String?
) {
    companion object {
        /**
         * Both strings are blank, so isValid returns false for this value.
         */
        fun empty() = AuthToken("","")
    }

    /**
     * A null or blank refresh token fails the check even when the access token is set.
     */
    fun isValid(): Boolean = authToken.isNotBlank() && !refreshToken.isNullOrBlank()
}
