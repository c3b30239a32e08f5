package se.velrivik.pitch.ui.fragment.onboarding.v2

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView
import se.velrivik.pitch.utils.hideKeyboard
import viewmodel.EmailAuthViewModel

/** A complete code is submitted the way the screen's outcome says (its view model is the screen's own). */
class OtpCodeHandler(private val view: ForzaOtpTextView, private val fragment: EmailVerificationFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        view.hideKeyboard()
        val model = ViewModelProvider(fragment)[EmailAuthViewModel::class.java]
        fragment.feature.submitCode(model, fragment.email, fragment.password, code)
    }
}

/** The server accepted the code for the address: the outcome follows, then the caller's success. */
class VerifyStateObserver(private val fragment: EmailVerificationFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.feature.onVerified(fragment, value)
        fragment.onSuccess()
    }
}
