package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

/** A new password for the account of [email], with the code that was e-mailed to it. */
data class ResetEmailPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirmation") val passwordConfirmation: String,
    @SerializedName("confirmation_token") val code: String
)
