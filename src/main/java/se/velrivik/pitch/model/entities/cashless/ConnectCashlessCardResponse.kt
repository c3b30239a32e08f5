/*
 * Gson-parsed reply to connecting a card, carrying only the card number.
 */
package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName

data class ConnectCashlessCardResponse(
    @SerializedName("number") val number: String,
) : CashlessEntryCardResponse
