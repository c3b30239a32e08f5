package subscriptions

import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.CurrentUser

/** The user's subscription, as their account on the server holds it (premium or not). */
class ViewModelSubscription : ViewModel() {
    /** Loads the user again, with their subscription. */
    fun load() = CurrentUser.refreshUser()
}
