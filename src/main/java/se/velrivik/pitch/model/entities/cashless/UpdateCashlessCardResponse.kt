/*
 * Gson-parsed reply to a card update, carrying only the card number.
 */
package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName

data class UpdateCashlessCardResponse(
    @SerializedName("number") val number: String
) : CashlessEntryCardResponse
