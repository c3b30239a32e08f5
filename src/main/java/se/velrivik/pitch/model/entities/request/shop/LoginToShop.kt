/*
 * Shop login credentials, serialized by Gson under the email and password JSON keys.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

data class LoginToShop(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String
)
