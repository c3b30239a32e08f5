/*
 * Response carrying an admin path and a pass code, plus the number of seconds the code stays
 * valid.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class AdminPassResponse(
    @SerializedName("admin_path") val adminPath: String,
    @SerializedName("pass_code") val passCode: String,
    @SerializedName("seconds_valid_for") val validFor: Long
)
