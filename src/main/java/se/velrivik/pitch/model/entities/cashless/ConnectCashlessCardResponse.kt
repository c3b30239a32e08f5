package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the card number back, like the update response.
 */
data class ConnectCashlessCardResponse(
    @b_2("number") val number: String,
) : CashlessEntryCardResponse
