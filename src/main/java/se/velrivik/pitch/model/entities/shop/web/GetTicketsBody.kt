/*
 * Gson request body for tickets; token, jid and categoria are required, while lat and lon default
 * to null.
 */
package se.velrivik.pitch.model.entities.shop.web

import com.google.gson.annotations.SerializedName

data class GetTicketsBody(
    @SerializedName("token") val token: String,
    @SerializedName("jid") val jid: String,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("categoria") val categoria: Int
)
