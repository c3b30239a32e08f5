package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one required flag with no default, so every instance must supply it.
 */
data class UserSeasonHolderStatus(
    @b_2("is_season_ticket_holder")
    val isSeasonTicketHolder: Boolean
)
