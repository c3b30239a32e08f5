/*
 * Defines the two ticket kinds, each with a display string resource.
 */
package se.velrivik.pitch.model.entities.ticket

import androidx.annotation.StringRes
import be.cymevel.appsupporter.R
import java.util.Locale

enum class TicketType(
        @StringRes val resId: Int
) {
    MATCH(R.string.ticket_match), SEASON(R.string.ticket_season);

    val isSeason by lazy { this == SEASON }
    /**
     * Lowercased with Locale.ROOT, so it is "match" or "season" on any device locale; the adapters
     * compare the JSON "type" against these values.
     */
    val id = toString().lowercase(Locale.ROOT)
}
