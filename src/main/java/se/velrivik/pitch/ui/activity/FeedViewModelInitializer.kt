/*
 * Returns the FeedViewModel scoped to the given activity; ViewModelProvider creates it on the
 * first request and returns that same instance afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.FeedViewModel

private class FeedViewModelInitializer(private val activity: FragmentActivity) : () -> FeedViewModel {
    override fun invoke(): FeedViewModel = ViewModelProvider(activity)[FeedViewModel::class.java]
}
