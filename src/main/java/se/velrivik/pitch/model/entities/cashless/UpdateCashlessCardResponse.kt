package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as the connect response: just the card number.
 */
data class UpdateCashlessCardResponse(
    @b_2("number") val number: String
) : CashlessEntryCardResponse
