/*
 * Request body for an update that sends only the card's new name.
 */
package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName

data class UpdateCashlessCardRequest(
    @SerializedName("name") val name: String
)
