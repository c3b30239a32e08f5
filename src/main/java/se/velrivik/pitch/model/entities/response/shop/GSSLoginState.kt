/*
 * Two login flags from the server and a derived check for whether login is needed.
 */
package se.velrivik.pitch.model.entities.response.shop

import com.google.gson.annotations.SerializedName

data class GSSLoginState(
    @SerializedName("has_real_gs_user") val hasRealGsUser: Boolean,
    @SerializedName("gs_logged_in") val gsLoggedIn: Boolean
) {
    /**
     * true with false gives true; with hasRealGsUser false it is always false.
     */
    val loginRequired: Boolean get() = hasRealGsUser && !gsLoggedIn
}
