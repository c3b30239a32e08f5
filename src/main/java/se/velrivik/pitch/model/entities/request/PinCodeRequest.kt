package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/** A PIN code's salted hash (never the PIN itself): registered for the signed-in user, or a log-in of [userId]. */
data class PinCodeRequest(
    @b_2("pin_hash") val pinHash: String,
    @b_2("salt") val salt: String? = null,
    @b_2("user_id") val userId: String? = null
)
