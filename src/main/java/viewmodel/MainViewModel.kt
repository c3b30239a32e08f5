package viewmodel

import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.CurrentUser

/** The premium offer's state: the user, whose premium access the server knows. */
class MainViewModel : ViewModel() {
    fun refresh() = CurrentUser.refreshUser()
}
