/*
 * Gson target holding only the card id from card_id.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class LoyaltyVerifyOtpResponse(
  @SerializedName("card_id") val cardId: String
)
