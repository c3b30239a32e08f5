/*
 * Per-player check result parsed by Gson: player id and whether guessed correctly.
 */
package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName

data class ValidatedPlayer(
    @SerializedName("player_id") val playerId: Long,
    @SerializedName("guessed") val guessedCorrect: Boolean,
)
