package se.velrivik.pitch.model.entities.oauth

import com.google.gson.annotations.SerializedName as b_2

/**
 * authDetails comes from the "auth_link" key. Its name differs from the field name.
 */
data class OauthDetailsResponse(
    @b_2("auth_link") val authDetails: OauthProviderDetailed,
    @b_2("authorized") val authorized: Boolean,
)
