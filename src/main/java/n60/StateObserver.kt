package n60

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import a80.MailVerificationViewModel
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentMailVerificationBinding

/**
 * Shows the mail verification's step: the user's address to send the link to (INIT), or an empty
 * field for a new address (CHANGE_MAIL); the button and the keyboard's send action send it.
 */
class StateObserver(private val binding: FragmentMailVerificationBinding) : Observer<MailVerificationViewModel.Step> {
    override fun onChanged(value: MailVerificationViewModel.Step) {
        val viewModel = ViewModelProvider(binding.root.findFragment<androidx.fragment.app.Fragment>()).get(MailVerificationViewModel::class.java)
        val changeMail = value == MailVerificationViewModel.Step.CHANGE_MAIL
        binding.tvDescription.setText(if (changeMail) R.string.mail_verification_change_description else R.string.mail_verification_description)
        binding.etInputEmail.setText(if (changeMail) "" else viewModel.currentEmail())
        binding.btnSend.setOnClickListener { viewModel.sendMail(binding.etInputEmail.text.toString()) }
        binding.etInputEmail.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) viewModel.sendMail(binding.etInputEmail.text.toString()) }
        }
    }
}
