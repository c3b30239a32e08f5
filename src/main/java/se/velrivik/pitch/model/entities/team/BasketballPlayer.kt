package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

/**
 * Ordered by number alone; data-class equality still compares every field, so compareTo returning
 * 0 doesn't imply equals.
 */
data class BasketballPlayer(
    @SerializedName("full_name") override val fullName: String,
    @SerializedName("gender") override val gender: PlayerGender,
    @SerializedName("position") override val position: String,
    @SerializedName("number") override val number: Int?,
    @SerializedName("imageRes") override val imageRes: String,
) : HardcodedPlayer, Comparable<HardcodedPlayer> {
    // A player without a number compares equal to anyone; a numbered one sorts after an unnumbered one.
    override fun compareTo(other: HardcodedPlayer) =
        number?.let { own -> other.number?.let { own.compareTo(it) } ?: 1 } ?: 0
}
