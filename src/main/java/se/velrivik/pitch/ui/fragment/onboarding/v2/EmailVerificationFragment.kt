/*
 * Shows a dialog where the user types the code sent to an email address, and hands each finished
 * code to an OutcomeHandler that submits it through EmailAuthViewModel. The same handler decides
 * what happens once the code is accepted. onViewCreated connects the OTP view's listener and
 * observers for requestState and verifyState, then starts the view model with the email and
 * handler. The three handler objects share that flow and differ only in how they submit the code
 * and what they do after it is verified. An instance restored by the system has an empty email and
 * dismisses itself.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.OnboardingV2EmailVerificationBinding
import notification.MessageBanner
import observers.RequestStateObserver
import se.velrivik.pitch.otp.OtpListenerAdapter
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.entities.request.ResetEmailPasswordRequest
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.logger
import viewmodel.EmailAuthViewModel
import viewmodel.ResetPasswordErrorHandler
import viewmodel.ResetPasswordSuccessHandler
import java.io.Serializable

/**
 * Screen for entering the emailed code. The OutcomeHandler decides how the code is submitted and
 * what happens once it is accepted. The constructor is private, so instances come from create();
 * the public one without arguments is the system's, for a restore.
 */
class EmailVerificationFragment private constructor(
    internal val email: String,
    internal val password: String = "",
    internal val feature: OutcomeHandler = OutcomeHandler.PremiumOutcome,
    private val onEditClick: (() -> Unit)?,
    internal val onSuccess: () -> Unit = {},
    private val onContinueOnboarding: () -> Unit = {}
) : BaseBindingDialogFragment<OnboardingV2EmailVerificationBinding>(R.layout.onboarding_v2_email_verification) {
    // A restore after a rotation or a process death: the email and callbacks are lost, so it closes.
    constructor() : this("", onEditClick = null)

    override val isBackAllowed = true
    // Scoped to this fragment by viewModels(), so it lives across configuration changes as long as
    // this fragment instance does.
    private val viewModel: EmailAuthViewModel by viewModels()

    // The handlers are stateless objects, so onVerified is given the fragment to reach its
    // context, navigation and callbacks.
    interface OutcomeHandler {
        fun onVerified(fragment: EmailVerificationFragment, email: String)

        fun submitCode(model: EmailAuthViewModel, email: String, password: String, code: String)

        // After verification it closes the dialog, opens the premium screen with ONBOARDING as the
        // source, and shows a success banner.
        object PremiumOutcome : OutcomeHandler {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                fragment.dismiss()
                val premiumPath = SubscriptionSourceView.ONBOARDING
                val navController = NavHostFragment.findNavController(fragment)
                val args = Bundle()
                // The argument is stored according to the type the navigation graph declares for it
                if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    // If SubscriptionSourceView is neither Parcelable nor Serializable, the bundle
                    // is sent without a premiumPath entry.
                    args.putParcelable("premiumPath", premiumPath as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    args.putSerializable("premiumPath", premiumPath as Serializable)
                }
                // Passing null for the options and extras uses the action's defaults from the
                // navigation graph.
                navController.navigate(R.id.action_checkPremium_to_premium, args, null, null)
                val builder = MessageBanner.Builder(fragment.requireContext())
                builder.setTitle(R.string.title_email_verified)
                builder.descriptionRes = R.string.description_email_verified
                builder.success()
                builder.build().show()
            }

            override fun submitCode(model: EmailAuthViewModel, email: String, password: String, code: String) {
                model.verifyEmail(email, code)
            }
        }

        // Submits the code together with the new password. Once it succeeds, it shows a banner and
        // waits for that banner to close before leaving the screen.
        object ResetPasswordOutcome : OutcomeHandler {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                val builder = MessageBanner.Builder(fragment.requireContext())
                builder.setTitle(R.string.success)
                builder.descriptionRes = R.string.onboarding_new_password_is_set
                builder.success()
                // The back stack is cleared and the login screen opened only when the banner
                // closes. The fragment's onContinueOnboarding callback is passed on so the login
                // screen can carry onboarding forward.
                builder.onDismiss = {
                    val activity = fragment.requireActivity()
                    LocaleUtils.clearBackStack(activity.supportFragmentManager)
                    EmailLoginFragment.Launcher.show(
                        fm = fragment.requireActivity().supportFragmentManager,
                        onContinueOnboarding = fragment.onContinueOnboarding
                    )
                }
                builder.build().show()
            }

            override fun submitCode(model: EmailAuthViewModel, email: String, password: String, code: String) {
                // This debug log includes the email address.
                model.logger.debug.log("Set new password request for email: $email")
                val repository = model.getAccountRepository()
                // The subscription is registered with the view model under "reset_password". The
                // same password goes into both middle arguments of the request, and the error and
                // success handlers report back through the model.
                model.addDisposable(
                    "reset_password",
                    repository.api.resetPassword(ResetEmailPasswordRequest(email, password, password, code))
                        .subscribeBy(ResetPasswordErrorHandler(model), ResetPasswordSuccessHandler(email, model))
                )
            }
        }

        // Submits the code the same way as PremiumOutcome, but after verification only closes the
        // dialog.
        object DismissOutcome : OutcomeHandler {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                fragment.dismiss()
            }

            override fun submitCode(model: EmailAuthViewModel, email: String, password: String, code: String) {
                model.verifyEmail(email, code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty email means the no-argument constructor was used. The dialog is closed before
        // any listener, observer or request is set up.
        if (email.isEmpty()) return dismiss()
        with(binding?.otpView) {
            // If there is no binding, the OTP setup is skipped, but the observers and start below
            // still run.
            this ?: return@with
            LocaleUtils.showKeyboard(this)

            // OtpCodeHandler is given both the OTP view and this fragment, so it can use the
            // fragment's state.
            otpListener = OtpListenerAdapter(OtpCodeHandler(this, this@EmailVerificationFragment))
        }

        // This fragment is the lifecycle owner, so the observers stop once it is destroyed.
        LiveDataUtils.observe(viewModel.requestState, this, RequestStateObserver(this))
        LiveDataUtils.observe(viewModel.verifyState, this, VerifyStateObserver(this))

        // Runs last, after the email check and after both observers are registered.
        viewModel.start(email, feature, false)
    }

    companion object EmailVerificationFactory {
        /**
         * Uses the same defaults as the constructor, and also lets onEditClick default to null.
         */
        fun create(
            email: String,
            password: String = "",
            feature: OutcomeHandler = OutcomeHandler.PremiumOutcome,
            onEditClick: (() -> Unit)? = null,
            onSuccess: () -> Unit = {},
            onContinueOnboarding: () -> Unit = {}
        ) = EmailVerificationFragment(
            email,
            password,
            feature,
            onEditClick,
            onSuccess,
            onContinueOnboarding
        )
    }
}
