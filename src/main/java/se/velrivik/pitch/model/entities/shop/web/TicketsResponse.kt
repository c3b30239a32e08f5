/*
 * Holds one ticket record that Gson reads from the JSON keys named in each @SerializedName, and
 * getDummy builds a fixed sample in which only the date, event name and ticket URL are set.
 */
package se.velrivik.pitch.model.entities.shop.web

import com.google.gson.annotations.SerializedName

data class TicketsResponse(
    @SerializedName("date") val date: String,
    @SerializedName("estatusId") val estatusId: Int? = null,
    @SerializedName("eventName") val eventName: String,
    @SerializedName("formaPagoIds") val formaPagoIds: Any? = null,
    @SerializedName("fueDevuelto") val fueDevuelto: Boolean? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("tienePagosReferencia") val tienePagosReferencia: Boolean? = null,
    @SerializedName("tieneServicios") val tieneServicios: Boolean? = null,
    @SerializedName("tipoId") val tipoId: Int? = null,
    @SerializedName("fueUsado") val fueUsado: Boolean? = null,
    @SerializedName("abono") val abono: Any? = null,
    @SerializedName("ticketUrl") val ticketUrl: String
) {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor: the first
         * string is date, the second is eventName and the last is ticketUrl, and every nullable
         * field between them is given null.
         */
        fun getDummy(): TicketsResponse {
            return TicketsResponse(
                "2019-08-07T12:30:10.383457",
                null,
                "Evento QA",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "https://tickets.example/dev/f8e67bbe-cd62-4990-91c3-c8dc95ba7f09.pdf"
            )
        }
    }
}
