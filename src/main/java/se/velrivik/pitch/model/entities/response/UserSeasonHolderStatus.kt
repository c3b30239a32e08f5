/*
 * Gson maps the is_season_ticket_holder JSON key onto a single Boolean.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class UserSeasonHolderStatus(
    @SerializedName("is_season_ticket_holder")
    val isSeasonTicketHolder: Boolean
)
