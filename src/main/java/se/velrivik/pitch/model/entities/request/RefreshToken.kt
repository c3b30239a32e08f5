/*
 * Gson body that sends a refresh token under the key refresh_token.
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class RefreshToken(
        @SerializedName("refresh_token")
        val refreshToken: String)
