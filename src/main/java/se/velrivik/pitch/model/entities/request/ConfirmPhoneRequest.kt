package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Uses the same token key as email confirmation, plus the phone number and device id.
 */
data class ConfirmPhoneRequest(
    @b_2("confirmation_token") val code: String,
    @b_2("phone_number") val phone: String,
    @b_2("device_id") val deviceId: String
)
