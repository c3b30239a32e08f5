/*
 * Runs the ticket page's buttons. The save handler marks the ticket as saving and writes it
 * through the view model's ticket repository on the io scheduler, then marks it saved. The remove
 * handler follows the same path with repository.remove, then sets its stored status to false. On a
 * failure, either handler reports the error with a retry that calls invoke again, and
 * TicketDefaultHandler runs that retry from a Fail.
 */
package se.velrivik.pitch.ui.fragment

import asyncstate.Fail
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

// What a ticket page's buttons do: save the ticket on the device (to show it offline), try again, remove it.

class TicketActionHandler(private val fragment: TicketDetailsFragment) : (TicketDetailUiModel) -> Unit {
    override fun invoke(ticket: TicketDetailUiModel) {
        ticket.saveTicket()
        val repository = fragment.viewModel.ticketRepository()
        // The job is registered under a key that includes the ticket's id, so each ticket's save
        // has its own entry. A retry reruns invoke, so it starts again from saveTicket().
        fragment.viewModel.addDisposable(
            "save-ticket-${ticket.id}",
            Completable.fromAction { repository.save(ticket) }.subscribeOn(Schedulers.io())
                .subscribeBy(onComplete = { ticket.savedTicket() }, onError = { ticket.errorTicketLoading(it) { invoke(ticket) } })
        )
    }
}

object TicketDefaultHandler : (Fail) -> Unit {
    override fun invoke(fail: Fail) = fail.onRetry()
}

class TicketScreenHandler(private val fragment: TicketDetailsFragment) : (TicketDetailUiModel) -> Unit {
    override fun invoke(ticket: TicketDetailUiModel) {
        ticket.deleteTicket()
        val repository = fragment.viewModel.ticketRepository()
        fragment.viewModel.addDisposable(
            "remove-ticket-${ticket.id}",
            Completable.fromAction { repository.remove(ticket) }.subscribeOn(Schedulers.io())
                .subscribeBy(onComplete = { ticket.storeStatus(false) }, onError = { ticket.errorTicketLoading(it) { invoke(ticket) } })
        )
    }
}
