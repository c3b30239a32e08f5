/*
 * Binds the login bottom sheet's views to its LoginViewModel through observers and listeners that
 * each hold the fragment and reach its binding. LoginStateObserver's constructor wires the text
 * fields and the continue button, so it needs the fragment's binding and view model to exist when
 * it is created. Its onChanged then switches the sheet between the number step and the code step.
 * The other observers each react to one value: the error text, loading, the code-sent hint, phone
 * validity, the sheet's state, and the login event, which closes the sheet and ends a hosting
 * onboarding.
 */
package loginsheet

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import host.OnboardingHostFragment
import onboardingflow.OnboardingResult
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import viewmodel.LoginViewModel

/** The sheet's step: the number, or the code sent to it. Wires the fields and the button to the view model. */
class LoginStateObserver(private val fragment: LoginBottomSheetFragment) : Observer<LoginViewModel.LoginState> {
    init {
        val binding = fragment.binding
        val viewModel = fragment.loginViewModel
        binding.etPhone.doAfterTextChanged { viewModel.phoneNumber.value = it?.toString() }
        binding.etCode.doAfterTextChanged { viewModel.code.value = it?.toString() }
        binding.btnContinue.setOnClickListener { viewModel.onContinue() }
        viewModel.phonePrefix.observe(fragment) { binding.tvPrefix.text = it.dialCode }
        // The text is reset only when it differs. Otherwise setText would fire doAfterTextChanged,
        // write the same value back and trigger this observer again without end.
        viewModel.phoneNumber.observe(fragment) { if (binding.etPhone.text.toString() != it) binding.etPhone.setText(it) }
    }

    override fun onChanged(state: LoginViewModel.LoginState) {
        val binding = fragment.binding
        // Any state other than CODE counts as the number step: the phone field stays editable, and
        // the code field and hint are hidden.
        val code = state == LoginViewModel.LoginState.CODE
        binding.etPhone.isEnabled = !code
        binding.etCode.visibility = if (code) View.VISIBLE else View.GONE
        binding.tvHint.visibility = if (code) View.VISIBLE else View.GONE
        binding.btnContinue.setText(if (code) R.string.log_in else R.string.send_code)
        if (code) binding.etCode.requestFocus()
    }
}

class ErrorMessageObserver(private val fragment: LoginBottomSheetFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        fragment.binding.tvError.text = message
        // A null message and an empty message both hide the error view.
        fragment.binding.tvError.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

class LoadingObserver(private val fragment: LoginBottomSheetFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        fragment.binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        // The button is disabled while loading, so onContinue cannot be triggered again during a
        // request.
        fragment.binding.btnContinue.isEnabled = !loading
    }
}

/** The code was sent: says where, with the link back to the number. */
class PinCodeSentObserver(private val fragment: LoginBottomSheetFragment) : Observer<String> {
    override fun onChanged(number: String) {
        fragment.binding.etCode.hint = fragment.getString(R.string.code_sent_to, number)
        fragment.binding.tvHint.text = fragment.hintSpannable
        fragment.binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }
}

class PhoneValidationObserver(private val fragment: LoginBottomSheetFragment) : Observer<Boolean> {
    override fun onChanged(valid: Boolean) {
        fragment.binding.etPhone.error = if (valid) null else fragment.getString(R.string.invalid_phone_number)
    }
}

/** A sheet swiped away closes the login. */
class SheetStateObserver(private val fragment: LoginBottomSheetFragment) : Observer<Int> {
    override fun onChanged(state: Int) {
        // Only the hidden state pops the back stack; collapsed, dragging and other states are
        // ignored.
        if (state == BottomSheetBehavior.STATE_HIDDEN) fragment.findNavController().popBackStack()
    }
}

/** Logged in: the login closes, and the onboarding that it shows in ends as a log-in. */
class LoginEventObserver(private val fragment: LoginBottomSheetFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.findNavController().popBackStack()
        (fragment.parentFragment as? OnboardingHostFragment)?.hostViewModel()?.finish(OnboardingResult.LOGIN)
    }
}

/**
 * Sets the sheet to fully expanded each time it runs.
 */
class ShowSheetAction(private val behavior: BottomSheetBehavior<*>) : Runnable {
    override fun run() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
