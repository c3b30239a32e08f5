/*
 * Loads the first page of the user's tickets from the purchase API, maps each one to a UI model,
 * and publishes the list on the main thread through tickets.
 */
package tickets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.ticket.model.TicketUiModel
import se.velrivik.pitch.model.entities.ticket.model.toUiModel
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The user's tickets as the server lists them (the first page), for the profile's tickets card. */
class TicketsViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.purchaseRepository().api

    private val ticketList = MutableLiveData<List<TicketUiModel>>()
    val tickets: LiveData<List<TicketUiModel>> = ticketList

    fun load() {
        // Kept under the key "tickets". A failure sets an empty list, so observers get a value
        // either way, and an error looks the same as having no tickets.
        addDisposable(
            "tickets",
            api.getTickets(0, PAGE_SIZE)
                .map { page -> page.data.map { it.toUiModel() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { ticketList.value = it }, onError = { ticketList.value = emptyList() })
        )
    }

    companion object {
        /**
         * Only page 0, with up to 10 tickets, is requested; later pages are never loaded here.
         */
        const val PAGE_SIZE = 10
    }
}
