package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the otp, with no phone number or device id.
 */
data class LoyaltyVerifyOtpRequest(
  @b_2("otp") val otp: String)
