/*
 * Returns the TicketDetailsViewModel scoped to the given activity; ViewModelProvider creates it
 * once and returns the same instance on every later call.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import tickets.TicketDetailsViewModel

private class TicketDetailsViewModelInitializer(private val activity: FragmentActivity) : () -> TicketDetailsViewModel {
    override fun invoke(): TicketDetailsViewModel = ViewModelProvider(activity)[TicketDetailsViewModel::class.java]
}
