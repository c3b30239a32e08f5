/*
 * Request body pairing a device id with a phone number under snake_case JSON keys
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class OtpCodeRequest(@SerializedName("device_id") val deviceId: String,
                          @SerializedName("phone_number") val phoneNumber: String)
