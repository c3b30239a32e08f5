/*
 * Holds the ticket detail pages a screen shows, and a TicketRepository built from the app
 * component's purchase API and database.
 */
package tickets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import repository.TicketRepository
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The tickets shown one a page on the ticket details screen. */
class TicketDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.let {
        TicketRepository(it.purchaseRepository().api, it.database())
    }

    val tickets = MutableLiveData<List<TicketDetailUiModel>>()

    /**
     * A read-only view of tickets; callers write to tickets directly.
     */
    val ticketPages: LiveData<List<TicketDetailUiModel>> = tickets

    fun ticketRepository() = repository
}
