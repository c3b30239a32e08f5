package host

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import be.cymevel.appsupporter.R
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import preferences.Preferences
import loginsheet.LoginBottomSheetFragmentArgs
import se.velrivik.pitch.utils.NavigationUtils
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

/**
 * The host of the onboarding: its arguments are the graph to show ("args", a HostArgs) and whether
 * it opens at the login ("login") and the login must be finished ("is_required").
 */
class OnboardingHostFragment : NavHostFragment() {

    val preferences = lazy { Preferences.getInstance(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hostArgs = requireNotNull(requireArguments().getParcelable<NavigationUtils.HostArgs>("args"))
        val graph = navController.navInflater.inflate(hostArgs.graph)
        hostArgs.startDestination?.let { graph.startDestination = it }
        // On a restore the controller puts its saved back stack back on the graph.
        navController.setGraph(graph, hostArgs.startArguments)
        if (savedInstanceState == null && requireArguments().getBoolean("login")) {
            openLogin(false)
        }
    }

    /** Shows the login over the onboarding, fading in when [animate]. */
    fun openLogin(animate: Boolean) {
        val params = OpenLoginParams(isRequired = requireArguments().getBoolean("is_required"))
        val options = if (animate) NavOptions.Builder().setEnterAnim(android.R.anim.fade_in).build() else null
        navController.navigate(R.id.login, LoginBottomSheetFragmentArgs(params).toBundle(), options)
    }

    /** The activity's onboarding, which MainActivity follows to close this host. */
    fun hostViewModel(): OnboardingViewModel = getSharedViewModel()
}
