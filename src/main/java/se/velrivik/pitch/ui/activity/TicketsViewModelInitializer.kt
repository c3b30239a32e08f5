/*
 * Returns the activity-scoped TicketsViewModel, created on the first request and shared by all
 * later requests through that activity.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import tickets.TicketsViewModel

private class TicketsViewModelInitializer(private val activity: FragmentActivity) : () -> TicketsViewModel {
    override fun invoke(): TicketsViewModel = ViewModelProvider(activity)[TicketsViewModel::class.java]
}
