package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.showToast

/** A refused code: the server's message is shown and the boxes are emptied for another try. */
class RequestStateObserver(private val fragment: EmailVerificationFragment) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        showToast(Toast.LENGTH_LONG, fragment.requireContext(), errorMessage(fragment.requireContext(), value))
        if (fragment.hasBinding) fragment.binding.otpView.setOTP("")
    }
}
