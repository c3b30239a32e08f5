package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

/** A PIN code's salted hash (never the PIN itself): registered for the signed-in user, or a log-in of [userId]. */
data class PinCodeRequest(
    @SerializedName("pin_hash") val pinHash: String,
    @SerializedName("salt") val salt: String? = null,
    @SerializedName("user_id") val userId: String? = null
)
