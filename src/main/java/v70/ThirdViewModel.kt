package v70

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Events of the registration that come from outside the chat (e.g. a link the app was opened with). */
class ThirdViewModel : ViewModel() {
    val thirdEvents = MutableLiveData<Any>()
}
