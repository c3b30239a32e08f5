package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * validFor counts seconds, so convert it before comparing with millisecond clocks.
 */
data class AdminPassResponse(
    @b_2("admin_path") val adminPath: String,
    @b_2("pass_code") val passCode: String,
    @b_2("seconds_valid_for") val validFor: Long
)
