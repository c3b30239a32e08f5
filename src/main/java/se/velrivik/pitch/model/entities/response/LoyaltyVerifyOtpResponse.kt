package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only card_id is read from the OTP verification response.
 */
data class LoyaltyVerifyOtpResponse(
  @JsonKey("card_id") val cardId: String
)
