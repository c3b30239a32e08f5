package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the name is sent; the card number cannot be changed here.
 */
data class UpdateCashlessCardRequest(
    @b_2("name") val name: String
)
