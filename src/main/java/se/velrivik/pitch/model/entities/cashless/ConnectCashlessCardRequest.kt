package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body for connecting a card: a display name plus the card number.
 */
data class ConnectCashlessCardRequest(
    @b_2("name") val name: String,
    @b_2("number") val number: String
)
