/*
 * Hands each ticket list it receives to the details view model.
 */
package viewmodel

import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import tickets.TicketDetailsViewModel

/** The loaded tickets become the details' pages. */
class TicketListReceiver(private val viewModel: TicketDetailsViewModel) : Consumer<List<TicketDetailUiModel>> {
    /**
     * postValue accepts a call from any thread and sets the value on the main thread.
     */
    override fun accept(tickets: List<TicketDetailUiModel>) = viewModel.tickets.postValue(tickets)
}
