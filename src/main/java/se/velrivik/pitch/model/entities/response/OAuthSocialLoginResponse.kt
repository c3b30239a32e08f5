package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same fields as EmailSessionResponse, but Parcelable so it can travel in a Bundle.
 */
@Parcelize
data class OAuthSocialLoginResponse(
  @JsonKey("refresh_token") val refreshToken: String,
  @JsonKey("token") val token: String,
  @JsonKey("user_id") val userId: String
) : Parcelable
