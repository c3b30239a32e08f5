package se.velrivik.pitch.model.entities.response

import serialization.JsonKey

/**
 * Only card_id is read from the OTP verification response.
 */
data class LoyaltyVerifyOtpResponse(
  @JsonKey("card_id") val cardId: String
)
