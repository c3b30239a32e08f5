/*
 * Gson maps the JSON keys auth_link and authorized onto a detailed provider and a flag.
 */
package se.velrivik.pitch.model.entities.oauth

import com.google.gson.annotations.SerializedName

data class OauthDetailsResponse(
    @SerializedName("auth_link") val authDetails: OauthProviderDetailed,
    @SerializedName("authorized") val authorized: Boolean,
)
