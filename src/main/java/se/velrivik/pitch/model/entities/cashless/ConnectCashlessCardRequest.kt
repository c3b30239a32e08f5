/*
 * Request body for connecting a card; Gson writes both fields under these JSON keys.
 */
package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName

data class ConnectCashlessCardRequest(
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String
)
