/*
 * Carries the ticket details screen's arguments through a Bundle: toBundle writes both fields
 * under their names, and fromBundle reads them back, using the constructor's defaults for any key
 * that is absent.
 */
package screens

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/** The ticket details' arguments: the tickets to show (the saved ones when null). */
data class TicketDetailsFragmentArgs(
    val tickets: Array<TicketDetailUiModel>? = null,
    val currentTicketIndex: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null array is still stored, so fromBundle finds the key and yields null.
        result.putParcelableArray("tickets", this.tickets)
        result.putInt("currentTicketIndex", this.currentTicketIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailsFragmentArgs {
            bundle.setClassLoader(TicketDetailsFragmentArgs::class.java.classLoader)
            val __tickets: Array<TicketDetailUiModel>?
            if (bundle.containsKey("tickets")) {
                // The elements come back typed as Parcelable, so each one is cast and a typed
                // array is rebuilt; an element of another type throws.
                __tickets = bundle.getParcelableArray("tickets")?.map { it as TicketDetailUiModel }?.toTypedArray()
            } else {
                __tickets = null
            }
            val __currentTicketIndex: Int
            if (bundle.containsKey("currentTicketIndex")) {
                __currentTicketIndex = bundle.getInt("currentTicketIndex")
            } else {
                __currentTicketIndex = -1
            }
            return TicketDetailsFragmentArgs(__tickets, __currentTicketIndex)
        }
    }
}
