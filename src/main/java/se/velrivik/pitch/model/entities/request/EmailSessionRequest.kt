/*
 * Request body carrying email and password credentials as two JSON string fields
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class EmailSessionRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
