/*
 * Gson request body pairing a signed challenge with the device id, user id and key hash under
 * snake_case JSON names.
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class VerifyChallengeRequest(
    @SerializedName("challenge") val signedChallenge: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("hash") val keyHash: String,
    @SerializedName("user_id") val userId: String
)
