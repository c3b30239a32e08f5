/*
 * Gson token request body carrying the user's names; clientId defaults to "WebPortal" when not
 * passed.
 */
package se.velrivik.pitch.model.entities.shop.web

import com.google.gson.annotations.SerializedName

data class GetTokenBody(
    @SerializedName("clientId") val clientId: String = "WebPortal",
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("username") val username: String
)
