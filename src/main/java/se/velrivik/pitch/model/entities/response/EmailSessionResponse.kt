package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The token, refresh token and user id are all required, never null.
 */
data class EmailSessionResponse(
  @JsonKey("token") val token: String,
  @JsonKey("refresh_token") val refreshToken: String,
  @JsonKey("user_id") val userId: String
)
