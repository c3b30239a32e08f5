package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/** A new password for the account of [email], with the code that was e-mailed to it. */
data class ResetEmailPasswordRequest(
    @b_2("email") val email: String,
    @b_2("password") val password: String,
    @b_2("password_confirmation") val passwordConfirmation: String,
    @b_2("confirmation_token") val code: String
)
