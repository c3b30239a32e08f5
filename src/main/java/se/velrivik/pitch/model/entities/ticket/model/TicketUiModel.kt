/*
 * Holds what a ticket list row shows and turns the kick-off timestamp into display text;
 * getParsedDate uses the Context only to pick the output locale.
 */
package se.velrivik.pitch.model.entities.ticket.model

import android.content.Context

import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.utils.defaultLocale

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class TicketUiModel(
    val id: Long,
    val type: TicketType,
    val homeTeamLogoUrl: String,
    val awayTeamLogoUrl: String? = null,
    val description: String,
    val displayUrl: String? = null,
    val kickOfDate: String?,
) {
    val kickOfDateValid = !kickOfDate.isNullOrBlank()
    fun getParsedDate(context: Context): String? {
        return kickOfDate?.let {
            // Read as UTC with Locale.ROOT, where text not matching this pattern makes parse throw
            // ParseException; formatting then uses the device's default time zone, so 18:30 UTC
            // shows as 20:30 at UTC+2.
            val utcTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(it)
            utcTime?.let {
                val time = SimpleDateFormat("dd MMM HH:mm", context.defaultLocale)
                time.format(utcTime)
            }
        }
    }
}
