package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The device id comes first and the phone number second, so positional calls must keep this order.
 */
data class OtpCodeRequest(@b_2("device_id") val deviceId: String,
                          @b_2("phone_number") val phoneNumber: String)
