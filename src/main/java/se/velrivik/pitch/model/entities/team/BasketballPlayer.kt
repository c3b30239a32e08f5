package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName as b_2

/**
 * Ordered by number alone; data-class equality still compares every field, so compareTo returning
 * 0 doesn't imply equals.
 */
data class BasketballPlayer(
    @b_2("full_name") override val fullName: String,
    @b_2("gender") override val gender: PlayerGender,
    @b_2("position") override val position: String,
    @b_2("number") override val number: Int?,
    @b_2("imageRes") override val imageRes: String,
) : HardcodedPlayer, Comparable<HardcodedPlayer> {
    // A player without a number compares equal to anyone; a numbered one sorts after an unnumbered one.
    override fun compareTo(other: HardcodedPlayer) =
        number?.let { own -> other.number?.let { own.compareTo(it) } ?: 1 } ?: 0
}
