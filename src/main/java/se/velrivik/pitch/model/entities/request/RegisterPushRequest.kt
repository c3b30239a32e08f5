/*
 * Gson body that sends a push device token under the key device_token.
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class RegisterPushRequest(
        @SerializedName("device_token")
        val token: String)
