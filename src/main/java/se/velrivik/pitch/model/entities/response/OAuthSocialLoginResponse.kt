/*
 * Gson target for a social login reply with token, refresh token and user id, Parcelable so it can
 * pass between components.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OAuthSocialLoginResponse(
  @SerializedName("refresh_token") val refreshToken: String,
  @SerializedName("token") val token: String,
  @SerializedName("user_id") val userId: String
) : Parcelable
