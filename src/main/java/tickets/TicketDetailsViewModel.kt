package tickets

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The tickets shown one a page on the ticket details screen. */
class TicketDetailsViewModel(application: Application) : BaseViewModel(application) {

    val tickets = MutableLiveData<List<TicketDetailUiModel>>()
}
