/*
 * Checks the PIN code stored on this device. When the fourth digit is typed, the code goes to the
 * view model's logIn. On success, the onboarding finishes with LOGIN. On an error, the field is
 * emptied and the message shows, so the next four digits make a new attempt.
 */
package se.velrivik.pitch.ui.fragment.auth.pin

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import be.cymevel.appsupporter.R
import onboardingflow.OnboardingResult
import se.velrivik.pitch.databinding.FragmentCreatePinBinding
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.showKeyboard
import se.velrivik.pitch.viewmodel.pin.PinCodeViewModel

/** The log-in with the PIN code set on this device: a right one ends the onboarding as a log-in. */
class EnterPinCodeFragment : BaseBindingFragment<FragmentCreatePinBinding>(R.layout.fragment_create_pin) {
    private val viewModel by viewModels<PinCodeViewModel>()

    override fun onBindingCreated(binding: FragmentCreatePinBinding, savedInstanceState: Bundle?) {
        binding.tvPinTitle.setText(R.string.pin_code_enter)
        binding.etPin.doAfterTextChanged { text ->
            if (text?.length == CreatePinCodeFragment.PIN_LENGTH) viewModel.logIn(text.toString())
        }
        // The safe cast means nothing happens unless the host activity is MainActivity.
        viewModel.done.observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.onboardingViewModel?.finish(OnboardingResult.LOGIN)
        }
        // Clearing the text fires the text watcher with length 0, which does not submit.
        viewModel.errors.observe(viewLifecycleOwner) {
            binding.etPin.text.clear()
            binding.tvPinError.text = errorMessage(requireContext(), it)
        }
        binding.etPin.showKeyboard()
    }
}
