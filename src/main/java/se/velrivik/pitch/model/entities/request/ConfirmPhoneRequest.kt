/*
 * Request body sending a phone number, device id and code, with code serialized as
 * confirmation_token
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneRequest(
    @SerializedName("confirmation_token") val code: String,
    @SerializedName("phone_number") val phone: String,
    @SerializedName("device_id") val deviceId: String
)
