package n60

import androidx.lifecycle.Observer
import se.velrivik.pitch.databinding.FragmentMailVerificationBinding
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import se.velrivik.pitch.utils.errorMessage

/** A refused or failed request: its message shows in place of the step's description. */
class ErrorObserver(private val fragment: BaseBindingDialogFragment<*>) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        if (fragment.hasBinding) {
            (fragment.binding as FragmentMailVerificationBinding).tvDescription.text = errorMessage(fragment.requireContext(), value)
        }
    }
}
