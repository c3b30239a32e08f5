package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names differ from their annotation strings: signedChallenge is tagged "challenge" and
 * keyHash is tagged "hash".
 */
data class VerifyChallengeRequest(
    @b_2("challenge") val signedChallenge: String,
    @b_2("device_id") val deviceId: String,
    @b_2("hash") val keyHash: String,
    @b_2("user_id") val userId: String
)
