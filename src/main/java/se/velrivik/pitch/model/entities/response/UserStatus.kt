package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each constant is tagged with a lowercase string rather than its own name.
 */
enum class UserStatus {
    @b_2("confirmed")
    CONFIRMED,
    @b_2("onboarding")
    ONBOARDING
}
