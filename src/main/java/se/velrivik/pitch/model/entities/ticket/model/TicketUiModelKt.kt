/*
 * Maps each API ticket response to the list UI model by branching on match or season; both
 * branches take the id from the shared response type.
 */
package se.velrivik.pitch.model.entities.ticket.model

import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse

fun TicketResponse.toUiModel(): TicketUiModel = when (val ticket = this) {
    is TicketResponse.Match -> TicketUiModel(
        id = this.id,
        type = TicketType.MATCH,
        homeTeamLogoUrl = ticket.homeTeamLogoUrl,
        awayTeamLogoUrl = ticket.awayTeamLogoUrl,
        displayUrl = ticket.displayUrl,
        description = ticket.description,
        kickOfDate = ticket.kickOfDate
    )
    is TicketResponse.Season -> TicketUiModel(
        id = this.id,
        type = TicketType.SEASON,
        homeTeamLogoUrl = ticket.clubLogoUrl,
        displayUrl = ticket.displayUrl,
        description =  ticket.description,
        kickOfDate = ticket.kickOfDate
    )
}
