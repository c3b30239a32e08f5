/*
 * Request body pairing an email with its code, which is serialized as confirmation_token
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class ConfirmEmailRequest(
    @SerializedName("confirmation_token") val code: String,
    @SerializedName("email") val email: String
)
