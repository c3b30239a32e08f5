package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The property code is paired with the key "confirmation_token", not "code".
 */
data class ConfirmEmailRequest(
    @b_2("confirmation_token") val code: String,
    @b_2("email") val email: String
)
