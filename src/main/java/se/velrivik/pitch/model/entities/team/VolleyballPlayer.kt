/*
 * Volleyball player record whose five fields override HardcodedPlayer's members and bind to JSON
 * keys via @SerializedName.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

/**
 * number is the only nullable field, so callers must handle null.
 */
data class VolleyballPlayer(
    @SerializedName("full_name") override val fullName: String,
    @SerializedName("gender") override val gender: PlayerGender,
    @SerializedName("position") override val position: String,
    @SerializedName("number") override val number: Int?,
    @SerializedName("imageRes") override val imageRes: String
) : HardcodedPlayer
