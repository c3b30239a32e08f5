package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName as b_2

/**
 * number is the only nullable property here; callers must handle null.
 */
data class VolleyballPlayer(
    @b_2("full_name") override val fullName: String,
    @b_2("gender") override val gender: PlayerGender,
    @b_2("position") override val position: String,
    @b_2("number") override val number: Int?,
    @b_2("imageRes") override val imageRes: String
) : HardcodedPlayer
