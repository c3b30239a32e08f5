package n60

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R

/** The link was sent: the dialog telling the user to open it shows, while [owner] is started. */
class JobObserver(private val fragment: Fragment, private val owner: LifecycleOwner) : Observer<String> {
    override fun onChanged(value: String) {
        if (owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            fragment.findNavController().navigate(R.id.action_global_to_mailConfirmedFragment)
        }
    }
}
