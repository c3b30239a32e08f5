/*
 * Carries a provider's Gson-mapped details, found under auth_link in OauthDetailsResponse; its
 * login, logo and redirect URLs are nullable, so callers must handle their absence.
 */
package se.velrivik.pitch.model.entities.oauth

import com.google.gson.annotations.SerializedName

data class OauthProviderDetailed(
    @SerializedName("id") val id: String,
    @SerializedName("login_url") val loginUrl: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("name") val name: String,
    @SerializedName("redirect_endpoint") val redirectEndpoint: String?,
)
