package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both email and password are required, non-null, and have no defaults.
 */
data class EmailSessionRequest(
    @b_2("email")
    val email: String,
    @b_2("password")
    val password: String
)
