/*
 * Gson target for a session reply, holding a token, a refresh token and a user id from snake_case
 * keys.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class EmailSessionResponse(
  @SerializedName("token") val token: String,
  @SerializedName("refresh_token") val refreshToken: String,
  @SerializedName("user_id") val userId: String
)
