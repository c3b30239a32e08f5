/*
 * Declares the ticket list item shapes that TicketItemAdapter chooses between, each keeping the
 * raw "type" string alongside its id.
 */
package se.velrivik.pitch.model.entities.ticket.api

import com.google.gson.annotations.SerializedName

sealed interface TicketResponse {
    val id: Long
    /**
     * Holds the same value the adapter matched, such as "match", so callers can compare it with
     * TicketType.id.
     */
    val type: String

    class Season(
        @SerializedName("id") override val id: Long,
        @SerializedName("type") override val type: String,
        @SerializedName("description") val description: String,
        @SerializedName("home_team_logo") val clubLogoUrl: String,
        @SerializedName("kickoff_at") val kickOfDate: String?,
        @SerializedName("ticket_display_url") val displayUrl: String? = null
    ) : TicketResponse

    /**
     * Unlike Season, it carries an away team logo, and kickoff_at stays an unparsed, nullable
     * String.
     */
    class Match(
        @SerializedName("id") override val id: Long,
        @SerializedName("type") override val type: String,
        @SerializedName("description") val description: String,
        @SerializedName("home_team_logo") val homeTeamLogoUrl: String,
        @SerializedName("away_team_logo") val awayTeamLogoUrl: String,
        @SerializedName("kickoff_at") val kickOfDate: String?,
        @SerializedName("ticket_display_url") val displayUrl: String? = null
    ) : TicketResponse
}
