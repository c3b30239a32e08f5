/*
 * Runs the start screen. On creation it starts fetching the A/B config and hands that subscription
 * to the view model under a key, with handlers that report the result back to the view model. The
 * view observes three view model events: one opens onboarding, one makes the feed the start
 * destination and navigates to it, and one shows an error dialog. The window's status and
 * navigation bars use splash colors while the view exists and are set back to the default colors
 * in onDestroyView. loadingDialog keeps the current error dialog so that each event and the view's
 * teardown can dismiss it.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.utils.GeneralErrorDialog
import io.reactivex.rxkotlin.subscribeBy
import p70.AbConfigErrorHandler
import p70.AbConfigSuccessHandler
import p70.SplashViewModel
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.PreferenceStore
import x50.CancelDialogListener

class SplashFragment : Fragment() {

    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Last error dialog built by this fragment; null until one is shown, or when the fragment had
     * no context at that moment.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. The error and success handlers both receive the view
        // model, so the outcome reaches the view only through the view model's events.
        viewModel.bindTask(
            "AB_config_init",
            PreferenceStore.fetchAbConfig(viewModel.abRepository)
                .subscribeBy(
                    onError = AbConfigErrorHandler(viewModel),
                    onSuccess = AbConfigSuccessHandler(viewModel)
                )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.apply {
            // Set when the view is created and reset in onDestroyView, so the splash colors last
            // only as long as the view.
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.splash_status_bar)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.splash_nav_bar)
        }

        val view = inflater.inflate(R.layout.fragment_splash, container, false)

        LiveDataUtils.observe(viewModel.onboardingEvent, this) {
            // Any open error dialog is dismissed before leaving for onboarding; the cast assumes
            // the host is MainActivity.
            loadingDialog?.dismiss()
            (this.activity as MainActivity).openOnboarding()
        }
        LiveDataUtils.observe(viewModel.feedEvent, this) {
            loadingDialog?.dismiss()
            val navController = this.findNavController()
            // Makes the feed the graph's start destination before navigating to it with the global
            // action.
            navController.graph.setStartDestination(R.id.feed)
            LocaleUtils.navigateSafe(
                navController,
                ActionOnlyNavDirections(R.id.action_global_to_feed)
            )
            // The main content shows: the deep links that waited for it are handled after the feed opened
            (this.activity as MainActivity).statusLiveData.postValue(MainActivity.StartPage.MAIN)
        }
        // Which dialog appears depends on the AnalyticsHelper flag. When saved tickets are used, a
        // general dialog offers a button to the saved tickets. Otherwise a Material dialog shows a
        // title and message derived from this error.
        LiveDataUtils.observe(viewModel.errorEvent, this) { error ->

            if (AnalyticsHelper.instance.useSavedTickets) {
                // Title and message are fixed strings whatever the error is, and there is no
                // negative button listener.
                GeneralErrorDialog.show(
                    parentFragmentManager,
                    titleRes = R.string.undefined_error_short,
                    messageRes = R.string.undefined_error,
                    positionButtonRes = R.string.ticket_to_saved_tickets,
                    icon = R.drawable.ic_saved,
                    positionButtonListener = SavedTicketsListener(this),
                    negativeButtonListener = null
                )

            } else {
                // The previous dialog is dismissed before the reference is replaced.
                loadingDialog?.dismiss()
                // If the fragment has no context, nothing is shown and loadingDialog becomes null.
                loadingDialog =
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context).apply {
                            setTitle(LocaleUtils.errorTitle(requireContext(), error))
                            setMessage(LocaleUtils.errorMessage(requireContext(), error))
                            setPositiveButton(context.getString(R.string.close), DismissListeners.dismissListener)
                            // Retry dismisses the dialog and calls the activity's onResume; if the
                            // host is not MainActivity, only the dismiss happens.
                            setPositiveButton(R.string.retry) { dialog, _ ->
                                dialog.dismiss()
                                (activity as? MainActivity)?.onResume()
                            }
                            // Cancel is handled by CancelDialogListener, which gets this fragment.
                            setNegativeButton(
                                R.string.cancel, CancelDialogListener(this@SplashFragment)
                            )
                        }.show()
                    }
            }
        }



        return view
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not outlive the view. The
        // fragment is still attached here, so requireContext can resolve the default bar colors.
        loadingDialog?.dismiss()
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.statusBarColor)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.navigationBarColor)
        }
        super.onDestroyView()
    }
}
