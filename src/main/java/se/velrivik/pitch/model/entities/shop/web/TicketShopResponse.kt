/*
 * Generic response wrapper holding a typed payload, optional message and success flag.
 */
package se.velrivik.pitch.model.entities.shop.web

data class TicketShopResponse<T>(
    val data: T,
    val message: String?,
    val success: Boolean
)
