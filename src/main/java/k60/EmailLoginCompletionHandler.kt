package k60

import androidx.lifecycle.Observer
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment
import se.velrivik.pitch.utils.errorMessage
import w70.EmailLoginViewModel

/** A log-in that succeeded closes the screen and goes on with the onboarding; a refused one shows why. */
class EmailLoginCompletionHandler(private val fragment: EmailLoginFragment) : Observer<EmailLoginViewModel.LoginEvent> {
    override fun onChanged(value: EmailLoginViewModel.LoginEvent) {
        when (value) {
            is EmailLoginViewModel.LoginEvent.Success -> {
                fragment.dismiss()
                fragment.onContinueOnboarding()
            }
            is EmailLoginViewModel.LoginEvent.Failure -> if (fragment.hasBinding) {
                fragment.binding.emailLoginError.text = errorMessage(fragment.requireContext(), value.error)
            }
        }
    }
}
