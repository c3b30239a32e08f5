/*
 * Offers to turn on biometric sign-in by showing a BiometricPrompt tied to a key-store signature.
 * The prompt is built in onCreate with the view model's callback. It is shown when the user taps
 * the layout, or at once when biometrics are enrolled. Every unavailable, failed or not-enrolled
 * path reaches advanceEnrollPrompt through view model LiveData. That method moves the stored
 * enroll prompt state one step forward and pops this fragment off the back stack.
 */
package se.velrivik.pitch.ui.fragment.auth.biometric

import android.os.Bundle
import android.view.Gravity

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide

import be.cymevel.appsupporter.R

import se.velrivik.pitch.databinding.FragmentEnableBiometricBinding

import enablebiometric.EnableBiometricViewModel

import w70.LoginProviderViewModel

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.EnrollBiometricPromptState
import se.velrivik.pitch.repository.biometric.BiometricRepository
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.PlayerFactory

class EnableBiometricFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_enable_biometric) {

    private val viewModel by viewModels<EnableBiometricViewModel>()
    private val sessionViewModel by activityViewModels<LoginProviderViewModel>()
    /**
     * Assigned in onCreate, so showBiometricPrompt must not run before then or the lateinit read
     * throws.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterAnim = Slide(Gravity.BOTTOM)
        enterAnim.apply {
            addTarget(R.id.constraint_layout)
        }
        enterTransition = enterAnim
        val exitAnim = Slide(Gravity.BOTTOM)
        exitAnim.apply {
            addTarget(R.id.constraint_layout)
        }
        exitTransition = exitAnim
        // androidx BiometricPrompt must be constructed before the fragment starts, which is why
        // this happens in onCreate and not in the binding callback; results run on the main
        // executor and go to viewModel.callBack.
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), viewModel.callBack)
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val layout = (binding as FragmentEnableBiometricBinding).constraintLayout
        // Tapping the layout shows the prompt again, which is how a user without enrolled
        // biometrics reaches it.
        PlayerFactory.onClick(layout, this) {
            showBiometricPrompt()
        }
        LiveDataUtils.observe(viewModel.dismissEnableBiometric, this) {
        }
        // Hardware or crypto failures, errors reported through the view model, and missing
        // enrollment all end here, so each one records the state step and closes the fragment.
        LiveDataUtils.observe(viewModel.advanceEnrollPrompt, this) {
            advanceEnrollPrompt()
        }
        LiveDataUtils.observe(viewModel.errorCallback, this) {
            advanceEnrollPrompt()
        }
        LiveDataUtils.observe(viewModel.biometricNotEnrolled, this) {
            advanceEnrollPrompt()
        }

        // Without enrolled biometrics the prompt is not shown right away
        if (BiometricManager.from(viewModel.getAppContext()).canAuthenticate() !=
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        ) {
            showBiometricPrompt()
        }
    }

    fun advanceEnrollPrompt() {
        val preferences = viewModel.preferences
        // Two-step rule: the first dismissal moves NOT_SHOWN to FIRST_TIME_SHOWN, and any later
        // one settles on NEVER_ASK. A null value fails the cast with an exception.
        val state = when (preferences.enrollBiometricPromptState.value as EnrollBiometricPromptState) {
            EnrollBiometricPromptState.FIRST_TIME_SHOWN, EnrollBiometricPromptState.NEVER_ASK -> {
                EnrollBiometricPromptState.NEVER_ASK
            }
            EnrollBiometricPromptState.NOT_SHOWN -> {
                EnrollBiometricPromptState.FIRST_TIME_SHOWN
            }
        }
        preferences.enrollBiometricPromptState.value = state
        // The state is written before popping, so the screen that regains focus sees the updated
        // value.
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.turn_on_touch_id))
            .setDescription(
                getString(
                    R.string.enable_biometric_message_text,
                    CurrentUser.getCurrentUser()?.fullName
                )
            )
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        val prompt = biometricPrompt
        // The check is repeated on every call because enrollment or hardware state may have
        // changed since the binding was created. Result codes not listed fall through to the key
        // setup just as success does.
        when (BiometricManager.from(viewModel.getAppContext()).canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                LocaleUtils.logger(viewModel).warning.log("Biometric features are currently unavailable.")
                LiveDataUtils.trigger(viewModel.advanceEnrollPrompt)
                return
            }
            // Missing enrollment is signalled separately, but its observer also calls
            // advanceEnrollPrompt.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                LiveDataUtils.trigger(viewModel.biometricNotEnrolled)
                return
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                LocaleUtils.logger(viewModel).info.log("No biometric features available on this device.")
                LiveDataUtils.trigger(viewModel.advanceEnrollPrompt)
                return
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                LocaleUtils.logger(viewModel).info.log("App can authenticate using biometrics.")
            }
        }

        val keyStore = viewModel.biometricRepository.keyStore
        // The signature is wrapped in a CryptoObject so that a successful authentication unlocks
        // that key. Any Throwable from getSignature, or a store without support, becomes a
        // PromptError instead of propagating.
        val cryptoObject: BiometricRepository.KeyResult = if (keyStore.isSupported) {
            try {
                BiometricRepository.KeyResult.PromptSuccess(BiometricPrompt.CryptoObject(keyStore.getSignature()))
            } catch (e: Throwable) {
                BiometricRepository.KeyResult.PromptError(e)
            }
        } else {
            BiometricRepository.KeyResult.PromptError(BiometricRepository.NotSupportedError())
        }

        // Only a successful key result opens the prompt. An error is logged and treated like
        // unavailable hardware, so the fragment closes and the enroll state advances.
        if (cryptoObject is BiometricRepository.KeyResult.PromptSuccess) {
            prompt.authenticate(promptInfo, cryptoObject.key)
        } else if (cryptoObject is BiometricRepository.KeyResult.PromptError) {
            LocaleUtils.logger(viewModel).warning.log("CryptoObjectError: " + cryptoObject.exception)
            LiveDataUtils.trigger(viewModel.advanceEnrollPrompt)
        }
    }
}
