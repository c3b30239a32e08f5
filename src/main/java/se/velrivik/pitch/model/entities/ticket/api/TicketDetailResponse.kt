/*
 * Declares the two shapes of a ticket detail payload that TicketDetailsAdapter chooses between.
 * Both share an id and seat fields such as section, tribune and row. Season adds card, owner and
 * price data, while Match adds a kickoff time and an away team logo.
 */
package se.velrivik.pitch.model.entities.ticket.api

import com.google.gson.annotations.SerializedName
import java.util.Date

sealed interface TicketDetailResponse {
    val id: Long

    /**
     * Gson sets these fields reflectively by their SerializedName keys, so Kotlin default values
     * and non-null types are not checked while parsing.
     */
    class Season(
        @SerializedName("id") override val id: Long,
        @SerializedName("card_number") val cardNumber: String,
        @SerializedName("home_team_logo") val clubLogoUrl: String,
        @SerializedName("code") val code: String,
        @SerializedName("entrance") val entrance: String? = null,
        @SerializedName("owner_full_name") val ownerFullName: String,
        @SerializedName("price_type") val priceType: String,
        @SerializedName("season_ticket_name") val seasonTicketName: String,
        @SerializedName("row") val row: String? = null,
        @SerializedName("seat") val seat: String?,
        @SerializedName("section") val section: String,
        @SerializedName("stadium") val stadium: String?,
        @SerializedName("tribune") val tribune: String,
        @SerializedName("ticket_display_url") val displayUrl: String? = null,
        @SerializedName("description") val description: String
    ) : TicketDetailResponse

    /**
     * kickoff_at is read as a Date here, unlike the String in TicketResponse.Match, so how it
     * parses depends on the Gson instance's date handling.
     */
    class Match(
        @SerializedName("id") override val id: Long,
        @SerializedName("home_team_logo") val homeTeamLogoUrl: String,
        @SerializedName("code") val code: String,
        @SerializedName("entrance") val entrance: String? = null,
        @SerializedName("kickoff_at") val kickOffAt: Date,
        @SerializedName("away_team_logo") val awayTeamLogoUrl: String,
        @SerializedName("row") val row: String? = null,
        @SerializedName("seat") val seat: String,
        @SerializedName("section") val section: String,
        @SerializedName("stadium") val stadium: String,
        @SerializedName("tribune") val tribune: String,
        @SerializedName("ticket_display_url") val displayUrl: String? = null,
        @SerializedName("description") val description: String
    ) : TicketDetailResponse
}
