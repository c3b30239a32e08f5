/*
 * Takes a new PIN code in two rounds. The first complete entry is held in firstEntry and the title
 * asks for it again. A matching second entry goes to the view model's createPinCode, and a
 * mismatch starts over from the first round. When the view model reports it is done, the screen
 * pops off the back stack. Its errors are shown under the field.
 */
package se.velrivik.pitch.ui.fragment.auth.pin

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentCreatePinBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.showKeyboard
import se.velrivik.pitch.viewmodel.pin.PinCodeViewModel

/** After a log-in: the user chooses a PIN code and repeats it; the same twice sets it. */
class CreatePinCodeFragment : BaseBindingFragment<FragmentCreatePinBinding>(R.layout.fragment_create_pin) {
    private val viewModel by viewModels<PinCodeViewModel>()
    /**
     * Null while the first round is open; otherwise it holds the first PIN entered.
     */
    private var firstEntry: String? = null

    override fun onBindingCreated(binding: FragmentCreatePinBinding, savedInstanceState: Bundle?) {
        binding.tvPinTitle.setText(R.string.pin_code_create)
        // Fires only when the length is exactly PIN_LENGTH. Clearing the field inside onPinEntered
        // triggers this again with length 0, which does nothing.
        binding.etPin.doAfterTextChanged { text -> if (text?.length == PIN_LENGTH) onPinEntered(text.toString()) }
        viewModel.done.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.errors.observe(viewLifecycleOwner) { binding.tvPinError.text = errorMessage(requireContext(), it) }
        binding.etPin.showKeyboard()
    }

    private fun onPinEntered(pin: String) {
        val first = firstEntry
        binding.etPin.text.clear()
        when {
            first == null -> {
                firstEntry = pin
                binding.tvPinTitle.setText(R.string.pin_code_repeat)
                binding.tvPinError.text = null
            }
            // For example, 1234 and then 1243 differ, so firstEntry goes back to null and the
            // mismatch text shows.
            first != pin -> {
                firstEntry = null
                binding.tvPinTitle.setText(R.string.pin_code_create)
                binding.tvPinError.setText(R.string.pin_code_mismatch)
            }
            else -> viewModel.createPinCode(pin)
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
