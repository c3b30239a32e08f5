/*
 * Shows a login bottom sheet where the user enters a phone number, and connects the LiveData
 * streams of LoginViewModel to observer objects that act on this fragment. When the binding is
 * ready, it may load initial phone data, registers the observers, sets the sheet up as either
 * fixed or draggable, and then either moves to PIN entry or focuses the phone field. When the view
 * is destroyed, it writes the stepBackIfDismiss flag under "result" into the saved state of the
 * previous back stack entry, where the screen below can read it.
 */
package se.velrivik.pitch.ui.fragment.auth.v2

import se.velrivik.pitch.analytics.AnalyticsHub

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import be.cymevel.appsupporter.R

import com.google.android.material.bottomsheet.BottomSheetBehavior

import se.velrivik.pitch.databinding.OnboardingV2LoginBinding

import events.AuthEvents

import loginsheet.ErrorMessageObserver
import loginsheet.LoadingObserver
import loginsheet.LoginBottomSheetFragmentArgs
import loginsheet.LoginEventObserver
import loginsheet.LoginStateObserver
import loginsheet.PhoneValidationObserver
import loginsheet.PinCodeSentObserver
import loginsheet.SheetStateObserver
import loginsheet.ShowSheetAction

import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetStateTracker
import se.velrivik.pitch.utils.applySchedulers
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.navigateToDestination
import se.velrivik.pitch.utils.observe
import se.velrivik.pitch.utils.showKeyboard

import transition.ScreenTransition

import viewmodel.InitialPhoneDataConsumer
import w70.LoginProviderViewModel
import viewmodel.LoginViewModel

class LoginBottomSheetFragment : BaseBindingFragment<OnboardingV2LoginBinding>(R.layout.onboarding_v2_login) {

    private val authViewModel: LoginProviderViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so state such as isAwaitingPinCode outlives a recreated view for as
     * long as the fragment exists.
     */
    val loginViewModel: LoginViewModel by viewModels()

    override val navigationBarColor: Int? get() {
        return R.color.navigationBarColor
    }

    // Hint text followed by a clickable "edit phone number" link
    val hintSpannable by lazy {
        val hint = getString(R.string.if_you_have_not_received_a_code_description)
        val editPhoneNumber = getString(R.string.edit_phone_number)
        SpannableString("$hint $editPhoneNumber").apply {
            // The hint colour runs from 0 to the first index of the link text, so it includes the
            // separating space. For example, with a 10-character hint the link starts at index 11.
            // If the hint itself contained the link text, indexOf would match it there instead.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorHint)), 0, indexOf(editPhoneNumber), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(EditPhoneNumberSpan(this@LoginBottomSheetFragment), indexOf(editPhoneNumber), length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.link_default)), indexOf(editPhoneNumber), length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun getScreenTransition(): ScreenTransition = ScreenTransition.BottomSheet

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    private val navArgs: LoginBottomSheetFragmentArgs by navArgs()

    override fun onBindingCreated(binding: OnboardingV2LoginBinding, savedInstanceState: Bundle?) {
        // Stored initial phone data is only loaded when the navigation arguments carry none;
        // otherwise the argument values are posted at the end of this method.
        if (navArgs.params.phoneData == null) {
            // The subscription is held by the view model's disposables, so its lifetime follows
            // the view model rather than the view.
            loginViewModel.addDisposable(loginViewModel.initialPhoneData.applySchedulers().subscribeBy(onSuccess = InitialPhoneDataConsumer(loginViewModel)))
        }

        with(loginViewModel) {
            observe(loginState, this@LoginBottomSheetFragment, LoginStateObserver(this@LoginBottomSheetFragment))
            observe(errorMessage, this@LoginBottomSheetFragment, ErrorMessageObserver(this@LoginBottomSheetFragment))
            observe(isLoading, this@LoginBottomSheetFragment, LoadingObserver(this@LoginBottomSheetFragment))
            observe(pinCodeSent, this@LoginBottomSheetFragment, PinCodeSentObserver(this@LoginBottomSheetFragment))
            observe(phoneValidation, this@LoginBottomSheetFragment, PhoneValidationObserver(this@LoginBottomSheetFragment))
        }

        if (navArgs.params.isRequired) {
            // Removing the behavior leaves the sheet as a plain CoordinatorLayout child, so it
            // cannot be dragged or swiped away.
            val params = binding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = null
        } else {
            val behavior = BottomSheetBehavior.from(binding.bottomSheet)
            // Collapsed with a peek height of 0 starts the sheet out of sight; ShowSheetAction
            // then runs on the sheet's message queue 100 ms later.
            behavior.halfExpandedRatio = 0.01f
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.peekHeight = 0
            binding.bottomSheet.postDelayed(ShowSheetAction(behavior), 100)
            observe(BottomSheetStateTracker(behavior).state, this, SheetStateObserver(this))
        }

        // Unlike the observers above, which are given the fragment, this one is bound to
        // viewLifecycleOwner.
        loginViewModel.loginEvent.observe(viewLifecycleOwner, Observer(LoginEventObserver(this)))
        // The keyboard is hidden first, so only the else branch below shows it again.
        requireActivity().hideKeyboard()

        // If a PIN is already awaited, navigation goes straight to PIN entry instead of focusing
        // the phone field.
        if (loginViewModel.isAwaitingPinCode.value) {
            findNavController().navigate(R.id.action_login_to_enterPinCode)
        } else {
            binding.etPhone.showKeyboard()
        }

        navArgs.params.phoneData?.also { phoneData ->
            loginViewModel.phonePrefix.postValue(phoneData.first)
            loginViewModel.phoneNumber.postValue(phoneData.second)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val stepBackIfDismiss = navArgs.params.stepBackIfDismiss
        // With no previous back stack entry, the safe-call chain skips the write.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("result", stepBackIfDismiss)
    }

    fun navigateToRegister() {
        // The analytics event is recorded before navigation starts.
        AuthEvents.registerClick.track(AnalyticsHub.context)
        navigateToDestination(findNavController(), R.id.register, ActionOnlyNavDirections(R.id.action_global_register))
    }
}
