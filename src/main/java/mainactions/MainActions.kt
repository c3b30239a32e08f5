package mainactions

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import deeplink.DeepLink
import deeplink.DeepLinkDestination
import navdirections.ActionGlobalToArticleDetails
import navdirections.ActionGlobalToChatsListFragment
import navdirections.ActionGlobalToMatchDetails
import navdirections.ActionGlobalToSmaChatFragment
import navdirections.ActionGlobalToStoriesList
import navdirections.ActionGlobalToVideoDetails
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.ToolbarOwner
import se.velrivik.pitch.utils.logger
import java.lang.ref.WeakReference

/** Opens a bottom navigation tab's destination; tapping the current tab again scrolls its screen to the top. */
class BottomNavigationItemSelectedListener(
    private val navView: BottomNavigationView,
    private val navHostFragment: NavHostFragment,
    private val navController: NavController,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == navView.selectedItemId && navController.currentDestination?.id == item.itemId) {
            (navHostFragment.childFragmentManager.primaryNavigationFragment as? ToolbarOwner)?.scrollToTop()
            return true
        }
        return NavigationUI.onNavDestinationSelected(item, navController)
    }
}

/**
 * Checks the tab of each destination the controller reaches (the tab of the destination or of a
 * graph holding it); it stops listening once the view is gone.
 */
class BottomNavigationDestinationListener(
    private val viewReference: WeakReference<BottomNavigationView>,
    private val navController: NavHostController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        var current: NavDestination? = destination
        while (current != null) {
            view.menu.findItem(current.id)?.let {
                it.isChecked = true
                return
            }
            current = current.parent as NavGraph?
        }
    }
}

/** The error dialog's update button: opens the app's page in the store. */
class UpdateClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val page = Uri.parse("market://details?id=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, page))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
        }
    }
}

/** The error dialog's cancel button: closes it and stays on the screen. */
class CancelUpdateClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.errorDialog = null
    }
}

/**
 * Runs after MainActivity has taken a deep link to its place: the bottom navigation animates again,
 * the content that the link names is opened, and the activity's intent no longer holds the link, so
 * a recreated activity does not open it again.
 */
class DeepLinkHandledAction(
    private val activity: MainActivity,
    @Suppress("unused") private val deepLink: DeepLink,
    private val uri: android.net.Uri,
    private val params: Map<String, String>,
) : Runnable {

    override fun run() {
        activity.animateBottomNavigation = true
        activity.intent?.data = null
        val id = uri.pathSegments.firstOrNull()?.toLongOrNull() ?: return
        val directions = when (DeepLinkDestination.valueOf(uri.authority ?: return)) {
            DeepLinkDestination.ARTICLE -> ActionGlobalToArticleDetails(id)
            DeepLinkDestination.VIDEO -> ActionGlobalToVideoDetails(id)
            DeepLinkDestination.LIVESTREAM, DeepLinkDestination.HORIZONTAL_LIVE ->
                ActionGlobalToVideoDetails(id, isLiveStream = true, isLive = uri.getBooleanQueryParameter("isLive", false))
            DeepLinkDestination.MATCH -> ActionGlobalToMatchDetails(id, params["apiVariant"].orEmpty())
            DeepLinkDestination.STORY -> ActionGlobalToStoriesList(id = id)
            else -> return
        }
        logger(this).info.log("Opening deep link content: $uri")
        activity.navController.navigate(directions)
    }
}

/** Runs after the onboarding was opened for a deep link: the activity's intent no longer holds the link. */
class OnboardingDeepLinkHandledAction(
    private val activity: MainActivity,
    @Suppress("unused") private val deepLink: DeepLink,
    private val uri: android.net.Uri,
) : Runnable {
    override fun run() {
        logger(this).info.log("Onboarding deep link handled: $uri")
        activity.intent?.data = null
    }
}

/** The chat bubble of a chat push: opens that chat. */
class OpenChatAction(private val activity: MainActivity, private val chatId: Long) : () -> Unit {
    override fun invoke() = activity.navController.navigate(ActionGlobalToSmaChatFragment(chatId))
}

/** The chat bubble: opens the list of chats. */
class OpenChatsAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.navController.navigate(ActionGlobalToChatsListFragment())
}

/** Opens the onboarding once the screen it navigated up from is gone. */
class ReopenOnboardingAction(private val activity: MainActivity, private val showLogin: Boolean) : Runnable {
    override fun run() = activity.openOnboarding(showLogin = showLogin)
}

/** The shop login's result: the shop login may open again, and a successful one runs [onLoggedIn]. */
class ShopLoginResultObserver(private val onLoggedIn: () -> Unit, private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.isShopLoginOpen = false
        if (value) onLoggedIn()
    }
}
