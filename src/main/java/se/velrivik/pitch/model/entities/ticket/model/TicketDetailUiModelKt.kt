package se.velrivik.pitch.model.entities.ticket.model

import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse

import database.TicketEntity

/**
 * Season tickets have no away team or kick-off, so awayTeamLogoUrl and kickOffDate keep their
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
                kickOffDate = ticket.kickOffAt,
                description = ticket.description,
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
            ticketName = ticket.seasonTicketName,
            cardNumber = ticket.cardNumber,
            priceType = ticket.priceType,
            ownerFullName = ticket.ownerFullName,
            description = ticket.description,
            displayUrl = ticket.displayUrl,
        )
    }

/**
 * TicketEntity already carries its type, so no branching is needed: every field copies straight
 * across, under the same names.
 */
fun TicketEntity.toUiModel(): TicketDetailUiModel =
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
        ticketName = ticketName,
        cardNumber = cardNumber,
        priceType = priceType,
        ownerFullName = ownerFullName,
        kickOffDate = kickOffDate,
        description = description,
        displayUrl = displayUrl
    )
