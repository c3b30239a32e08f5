/*
 * Gson maps the JSON strings confirmed and onboarding onto these constants.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

enum class UserStatus {
    @SerializedName("confirmed")
    CONFIRMED,
    @SerializedName("onboarding")
    ONBOARDING
}
