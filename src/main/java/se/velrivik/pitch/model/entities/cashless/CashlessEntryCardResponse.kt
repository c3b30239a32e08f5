package se.velrivik.pitch.model.entities.cashless

/**
 * The answer to connecting or updating a cashless card.
 */
interface CashlessEntryCardResponse
