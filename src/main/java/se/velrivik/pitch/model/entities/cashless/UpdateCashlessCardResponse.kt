package se.velrivik.pitch.model.entities.cashless

import uk.b_2

/**
 * Same shape as the connect response: just the card number.
 */
data class UpdateCashlessCardResponse(
    @b_2("number") val number: String
) : CashlessEntryCardResponse
