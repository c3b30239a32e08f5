/*
 * Request body with a single otp string field, sent under the key otp
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class LoyaltyVerifyOtpRequest(
  @SerializedName("otp") val otp: String)
