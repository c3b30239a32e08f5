package screens

import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.databinding.FragmentTicketDetailsBinding
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.ui.fragment.TicketDetailsFragment

/** The tickets as the pager's pages, opened at the ticket the arguments name; each page knows whether it is saved. */
class TicketPagesObserver(
    private val fragment: TicketDetailsFragment,
    private val binding: FragmentTicketDetailsBinding,
) : Observer<List<TicketDetailUiModel>> {
    override fun onChanged(value: List<TicketDetailUiModel>) {
        val repository = fragment.viewModel.ticketRepository()
        fragment.viewModel.addDisposable(
            "ticket-saved-states",
            Completable.fromAction { value.forEach { it.storeStatus(repository.isSaved(it.id)) } }.subscribeOn(Schedulers.io()).subscribe()
        )
        binding.showPages(fragment.ticketBinding, value, fragment.pageChangeListener, fragment.args.currentTicketIndex)
    }
}
