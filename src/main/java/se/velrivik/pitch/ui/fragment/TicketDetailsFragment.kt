/*
 * Shows a pager of ticket details, taking the tickets from the navigation arguments when they are
 * given and otherwise loading them through the view model's repository in an Rx chain. While the
 * fragment exists, the window is held at full brightness. onActivityCreated stores the window's
 * earlier brightness in the BrightnessUtil before setting it to 1, and onDestroy writes that
 * stored value back. Each page change posts a "current/total" string to pageIndicator, where the
 * total is read from viewModel.ticketPages.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import be.cymevel.appsupporter.R

import se.velrivik.pitch.databinding.FragmentTicketDetailsBinding

import io.reactivex.rxkotlin.subscribeBy

import pager.PageChangeCallback

import repository.TicketDetailsLoader
import repository.TicketErrorHandler
import repository.TicketListMapper
import repository.TicketUiModelMapper

import screens.TicketDetailsFragmentArgs
import screens.TicketPagesObserver

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BrightnessUtil

import tickets.TicketDetailsViewModel
import viewmodel.TicketListReceiver

class TicketDetailsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_ticket_details) {

    /**
     * Created only once; the null check in onActivityCreated keeps a second call from overwriting
     * previousBrightness with the already raised value of 1.
     */
    var brightnessUtil: BrightnessUtil? = null

    val args by navArgs<TicketDetailsFragmentArgs>()

    val viewModel by viewModels<TicketDetailsViewModel>()

    val pageIndicator = MutableLiveData<String>()

    /**
     * Lazy, so viewLifecycleOwner is only read on first use; reading it before the view exists
     * throws.
     */
    val ticketBinding by lazy {
        TicketDetailUiModel.binding(
            viewLifecycleOwner,
            TicketActionHandler(this),
            TicketDefaultHandler,
            TicketScreenHandler(this)
        )
    }

    val pageChangeListener: PageChangeCallback = object : PageChangeCallback() {
        override fun onPageChanged(position: Int) {
            // Position is zero-based, so position 0 of three pages shows "1/3". Before ticketPages
            // has a value, the total is 0. postValue lets this run from any thread, and observers
            // see the value later on the main thread.
            pageIndicator.postValue("${position + 1}/${viewModel.ticketPages.value?.size ?: 0}")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        if (brightnessUtil == null) brightnessUtil = BrightnessUtil(activity).apply {
            // Raise the screen to full brightness while the tickets are shown
            (activity as? AppCompatActivity)?.let { appCompatActivity ->
                val window = appCompatActivity.window
                val screenBrightness = window.attributes
                // This may be the "no override" value, in which case restoring it later hands
                // brightness back to the system setting.
                previousBrightness = screenBrightness.screenBrightness
                screenBrightness.screenBrightness = 1f
                // Changing the returned attributes alone does not update the window; assigning
                // them back applies the change.
                window.attributes = screenBrightness
            }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val fragmentBinding = binding as FragmentTicketDetailsBinding

        // Only a null array leads to loading. An empty array still takes the first branch and
        // posts an empty list.
        val ticketList = args.tickets?.toList()
        if (ticketList != null) {
            viewModel.tickets.postValue(ticketList)
        } else {
            val repository = viewModel.ticketRepository()
            // Maps the raw list, loads the details, maps the result to UI models, replaces a
            // failure with TicketErrorHandler's result, and passes the success value to
            // TicketListReceiver.
            viewModel.addDisposable(
                "get-ticket-detail",
                repository.getTickets(0, 10)
                    .map(TicketListMapper)
                    .flatMap(TicketDetailsLoader(repository))
                    .map(TicketUiModelMapper)
                    .onErrorResumeNext(TicketErrorHandler(repository))
                    .doOnSuccess(TicketListReceiver(viewModel))
                    .subscribeBy()
            )
        }

        // Attached in both branches, so the pages are bound whether the tickets came from the
        // arguments or from the repository.
        viewModel.ticketPages.observe(viewLifecycleOwner, TicketPagesObserver(this, fragmentBinding))
    }

    override fun onDestroy() {
        // Runs only if onActivityCreated created the util, and restores the brightness before the
        // superclass teardown.
        brightnessUtil?.let { util ->
            // Restore the brightness the screen had before
            (util.activity as? AppCompatActivity)?.let { activity ->
                val window = activity.window
                val screenBrightness = window.attributes
                screenBrightness.screenBrightness = util.previousBrightness
                window.attributes = screenBrightness
            }
        }
        super.onDestroy()
    }
}
