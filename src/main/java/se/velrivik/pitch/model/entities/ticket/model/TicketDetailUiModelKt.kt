package se.velrivik.pitch.model.entities.ticket.model

import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse

import ticketdata.TicketDetail

/**
 * Season tickets have no away team or kick-off, so awayTeamLogoUrl and kickOffAt keep their
 * constructor defaults and the club logo fills homeTeamLogoUrl. Match tickets leave the
 * season-only fields (name, card number, price type, owner) at their defaults.
 */
fun TicketDetailResponse.toUiModel(): TicketDetailUiModel =
    when (val ticket = this) {
        is TicketDetailResponse.Match -> {
            TicketDetailUiModel(
                id = this@toUiModel.id,
                type = TicketType.MATCH,
                homeTeamLogoUrl = ticket.homeTeamLogoUrl,
                awayTeamLogoUrl = ticket.awayTeamLogoUrl,
                code = ticket.code,
                entrance = ticket.entrance,
                row = ticket.row,
                seat = ticket.seat,
                section = ticket.section,
                stadium = ticket.stadium,
                tribune = ticket.tribune,
                kickOffAt = ticket.kickOffAt,
                detailsDescription = ticket.description,
                displayUrl = ticket.displayUrl,
            )
        }

        is TicketDetailResponse.Season -> TicketDetailUiModel(
            id = this@toUiModel.id,
            type = TicketType.SEASON,
            homeTeamLogoUrl = ticket.clubLogoUrl,
            code = ticket.code,
            entrance = ticket.entrance,
            row = ticket.row,
            seat = ticket.seat,
            section = ticket.section,
            stadium = ticket.stadium,
            tribune = ticket.tribune,
            seasonTicketName = ticket.seasonTicketName,
            cardNumber = ticket.cardNumber,
            priceType = ticket.priceType,
            ownerFullName = ticket.ownerFullName,
            detailsDescription = ticket.description,
            displayUrl = ticket.displayUrl,
        )
    }

/**
 * TicketDetail already carries its type, so no branching is needed: every field copies straight
 * across, with description renamed to detailsDescription.
 */
fun TicketDetail.toUiModel(): TicketDetailUiModel =
    TicketDetailUiModel(
        id = id,
        type = type,
        homeTeamLogoUrl = homeTeamLogoUrl,
        awayTeamLogoUrl = awayTeamLogoUrl,
        code = code,
        entrance = entrance,
        row = row,
        seat = seat,
        section = section,
        stadium = stadium,
        tribune = tribune,
        seasonTicketName = seasonTicketName,
        cardNumber = cardNumber,
        priceType = priceType,
        ownerFullName = ownerFullName,
        kickOffAt = kickOffAt,
        detailsDescription = description,
        displayUrl = displayUrl
    )
