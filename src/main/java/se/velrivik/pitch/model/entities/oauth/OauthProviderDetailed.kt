package se.velrivik.pitch.model.entities.oauth

import com.google.gson.annotations.SerializedName as b_2

/**
 * The URLs and redirect endpoint may be null. There is no linked flag.
 */
data class OauthProviderDetailed(
    @b_2("id") val id: String,
    @b_2("login_url") val loginUrl: String?,
    @b_2("logo_url") val logoUrl: String?,
    @b_2("name") val name: String,
    @b_2("redirect_endpoint") val redirectEndpoint: String?,
)
