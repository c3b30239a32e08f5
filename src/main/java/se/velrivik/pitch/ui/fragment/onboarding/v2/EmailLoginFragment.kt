/*
 * Shows an email login dialog, with a show-password toggle and an optional prefilled email, whose
 * login results go to a completion handler. The password field's masking and icon follow the view
 * model's visibility flag. A given email is posted into the view model. The view model's login
 * events go to an EmailLoginCompletionHandler built from this fragment. Launcher.show builds the
 * instance with its email and callback.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import be.cymevel.appsupporter.R
import k60.EmailLoginCompletionHandler
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import se.velrivik.pitch.BR
import se.velrivik.pitch.databinding.OnboardingV2EmailLoginBinding
import se.velrivik.pitch.utils.LiveDataUtils
import w70.EmailLoginViewModel
import w70.LoginProviderViewModel

/**
 * Its constructor without arguments is the system's, for a restore after a rotation or a process
 * death: the callback is lost then, so that instance closes.
 */
class EmailLoginFragment(
    private val email: String? = null,
    val onContinueOnboarding: () -> Unit = {}
) : BaseBindingDialogFragment<OnboardingV2EmailLoginBinding>(R.layout.onboarding_v2_email_login) {

    // Both view models are scoped to this fragment, so they last only as long as this dialog
    // instance.
    private val loginProviderViewModel: LoginProviderViewModel by viewModels()

    private val emailLoginViewModel: EmailLoginViewModel by viewModels()

    private val loginProvider: String? by lazy {
        context?.getString(R.string.onboarding_email_login_provider)
    }

    override val isBackAllowed = true

    override val instanceVariableId = BR.fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here means a restored instance sets up no observers and never posts an email.
        if (savedInstanceState != null) return dismiss()

        binding?.let {
            // Masks the password before the visibility flag delivers any value.
            it.emailLoginPasswordText.transformationMethod = PasswordTransformationMethod.getInstance()
            // Each branch swaps the icon and the masking together, then puts the cursor back at
            // the end of the text.
            emailLoginViewModel.isPasswordVisible.observe(this) { isVisible ->
                if (isVisible) {
                    it.enterPasswordIcon.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_password_hide))
                    it.emailLoginPasswordText.transformationMethod = null
                    it.emailLoginPasswordText.setSelection(it.emailLoginPasswordText.length())
                } else {
                    it.enterPasswordIcon.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_password_show))
                    it.emailLoginPasswordText.transformationMethod = PasswordTransformationMethod.getInstance()
                    it.emailLoginPasswordText.setSelection(it.emailLoginPasswordText.length())
                }
            }
        }

        email?.let {
            // postValue applies on the main thread later, not at once.
            emailLoginViewModel.email.postValue(it)
        }

        // The handler is given this fragment, so login results can reach it.
        LiveDataUtils.observe(emailLoginViewModel.loginEvent, this, EmailLoginCompletionHandler(this))
    }

    // Returns the same instance the observers above use.
    fun getLoginViewModel(): EmailLoginViewModel {
        return emailLoginViewModel
    }

    // The fixed tag is the name under which the dialog is added to the given FragmentManager.
    companion object Launcher {
        /**
         * The way to create the fragment with its email and callback.
         */
        fun show(
            email: String? = null,
            fm: FragmentManager,
            onContinueOnboarding: () -> Unit = {}
        ) = EmailLoginFragment(email = email, onContinueOnboarding = onContinueOnboarding)
            .show(fm, "EmailLoginFragment")

    }
}
