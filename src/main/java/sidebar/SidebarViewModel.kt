package sidebar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The feed's side menu: whether it is open. */
class SidebarViewModel : ViewModel() {
    val isOpen = MutableLiveData(false)
}
