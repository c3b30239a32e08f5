/*
 * Hosts the app's single navigation container and switches it between the main content host and
 * the onboarding host. statusLiveData records which StartPage is in effect, and two
 * LiveDataAwareLifecycleOwner instances built on it decide when observers may run. Deep links
 * reach the activity from Branch sessions, notification intents with the navigate scheme, OAuth
 * callbacks and NFC tags, through onStart, onCreate or onNewIntent, and are passed to
 * MainActivityVM or another view model. Main deep-link navigation itself runs in an observer
 * registered in onCreate. onCreate must build the lifecycle owners before registering observers on
 * them, onPostCreate connects the bottom navigation to whichever host is already in the container,
 * and onResume starts the push and socket subscriptions. Destination changes set the bottom
 * navigation's visibility and hide the chat bubble, whose show, pulse and auto-hide timing runs
 * through setSnack, showChatMessage and hideChatBubble.
 */
package se.velrivik.pitch.ui.activity

import account.LinkingViewModel
import account.UserTokenViewModel
import se.velrivik.pitch.analytics.AnalyticsHub
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import be.cymevel.appsupporter.R
import cast.CastHelper
import chat.ChatViewModel
import collectid.NfcTagErrorHandler
import collectid.NfcTagVerifiedHandler
import collectid.NfcViewModel
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import content.ContentType
import se.velrivik.pitch.databinding.ActivityMainBinding
import deeplink.DeepLinkDestination
import deeplink.OnboardingDeepLinkDestination
import directions.WebPageDirections
import events.OnboardingEvents
import events.SkipOnboardingEvents
import flags.FeatureFlag
import host.MainNavHostFragment
import host.OnboardingHostFragment
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import main.BiometricCheckFailed
import main.BiometricCheckSucceeded
import main.MainActivityVM
import main.MainSharedViewModel
import main.PushRegistrationDone
import main.PushRegistrationFailed
import main.PushTokenRegistration
import main.SocketReconnectFilter
import main.SocketReconnectTrigger
import main.SocketReconnected
import main.UserIdMapper
import main.ValidUserFilter
import mainactions.BottomNavigationDestinationListener
import mainactions.BottomNavigationItemSelectedListener
import mainactions.CancelUpdateClickListener
import mainactions.DeepLinkHandledAction
import mainactions.OnboardingDeepLinkHandledAction
import mainactions.OpenChatAction
import mainactions.OpenChatsAction
import mainactions.ReopenOnboardingAction
import mainactions.ShopLoginResultObserver
import mainactions.UpdateClickListener
import navdirections.ActionGlobalToLineupsRevealed
import navdirections.ActionGlobalToSmaChatFragment
import navdirections.ActionGlobalToSocial
import onboarding.OnboardingViewModel
import onboardingflow.OnboardingResult
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pendingevents.SharePendingEvent
import receivers.ChatNotificationReceiver
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import se.velrivik.pitch.utils.AppUpdateInfoHandler
import se.velrivik.pitch.utils.BackPress
import se.velrivik.pitch.utils.BaseBindingActivity
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.GlobalEvents
import se.velrivik.pitch.utils.LiveDataAwareLifecycleOwner
import se.velrivik.pitch.utils.AppLoggers
import se.velrivik.pitch.utils.logError
import se.velrivik.pitch.utils.ManualLifecycleOwner
import se.velrivik.pitch.utils.NavigationUtils
import se.velrivik.pitch.utils.OneTimeObserver
import se.velrivik.pitch.utils.Settings
import se.velrivik.pitch.utils.WindowCallbackWrapper
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.dpToPx
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.errorTitle
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.navigateToDestination
import se.velrivik.pitch.utils.observeNonNull
import se.velrivik.pitch.utils.observeWith
import se.velrivik.pitch.utils.pulse
import se.velrivik.pitch.utils.setMarginBottom
import se.velrivik.pitch.utils.showToast
import se.velrivik.pitch.utils.slideIn
import se.velrivik.pitch.utils.slideOut
import se.velrivik.pitch.utils.transitionSetOf
import trackingevents.OpenFromNotificationEvent
import trackingevents.ShareEvent
import usertoken.UserTokenSession
import java.lang.ref.WeakReference

class MainActivity : BaseBindingActivity<ActivityMainBinding>(), NavController.OnDestinationChangedListener {

    /**
     * Created in onCreate with a callback that registers sessionManagerListener; onPause removes
     * that listener and onResume removes then re-adds it.
     */
    var castHelper: CastHelper? = null

    /**
     * Holds the last API error dialog so a new error dismisses the previous one before showing,
     * and onDestroy dismisses whatever is still open.
     */
    var errorDialog: AlertDialog? = null

    // True while the current destination is one of the bottom navigation roots
    var isRootDestination: Boolean = false

    /**
     * Set to true when a shop login request starts navigation, so further requests are ignored
     * while it stays true.
     */
    var isShopLoginOpen: Boolean = false

    /**
     * lateinit and built in onCreate, so every observeWith call that uses it must run after that
     * assignment or it throws.
     */
    lateinit var contentLifecycleOwner: LiveDataAwareLifecycleOwner<StartPage>

    /**
     * Built in onCreate from the same statusLiveData with StartPageCreatedRule; it gates the
     * onboarding-finished and skip-onboarding observers.
     */
    lateinit var onboardingLifecycleOwner: LiveDataAwareLifecycleOwner<StartPage>

    /**
     * Koin view models are created on first access, not at construction.
     */
    val viewModel: MainActivityVM by viewModel()

    val sharedViewModel: MainSharedViewModel by viewModel()

    val shopLoginViewModel: ShopLoginDialogFragment.ResultViewModel by viewModel()

    val onboardingViewModel: OnboardingViewModel by viewModel()

    val chatViewModel: ChatViewModel by viewModel()

    val linkingViewModel: LinkingViewModel by viewModel()

    val userTokenViewModel: UserTokenViewModel by viewModel()

    val nfcViewModel: NfcViewModel by viewModel()

    /**
     * Receives the snack tag whenever setSnack slides the bubble in from hidden.
     */
    val chatBubbleTag = MutableLiveData<String>()

    /**
     * Holds the double-press state that onBackPressed reads and resets on the feed screen.
     */
    val isBackPressed = BackPress()

    /**
     * Main-thread handler for the 200 ms delayed actions after deep links, reopening onboarding
     * and the biometric check.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Kept apart from handler so removeCallbacksAndMessages(null) cancels only the bubble's hide
     * timers and never a pending deep-link or onboarding action.
     */
    val chatBubbleHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Turned off while a deep link navigates so the bottom navigation changes without a
     * transition; the INVITE branch turns it back on because it does not navigate.
     */
    var animateBottomNavigation: Boolean = true

    val activityLocaleDelegate = LocaleHelperActivityDelegateImpl()

    // No page while the splash shows: it sets the main content or the onboarding
    val statusLiveData = MutableLiveData<StartPage>()

    /**
     * Lazy because resources need the attached base context, which does not exist yet when
     * properties initialize; the 90 dp value is the slide offset for the bubble and its hide.
     */
    val bottomNavPadding by lazy {
        dpToPx(90.0f, resources)
    }

    /**
     * 32 dp slide offset used for the bubble message when it slides in and when an animated hide
     * slides it out.
     */
    val topPadding by lazy {
        dpToPx(32.0f, resources)
    }

    // Destinations on which the bottom navigation is shown
    val hideActionButtonDestinations = intArrayOf(
        R.id.feed,
        R.id.team,
        R.id.discuss,
        R.id.paged_discuss,
        R.id.profile,
        R.id.social,
        R.id.webShop,
        R.id.shop,
        R.id.shopWebHolderFragment,
        R.id.olReignShopWebHolderFragment,
        R.id.xolosShopWebHolderFragment,
        R.id.aikShopWebHolderFragment,
        R.id.atlasShopWebHolderFragment,
        R.id.santosLagunaShopWebHolderFragment,
        R.id.goztepeShopWebHolderFragment,
        R.id.youngboysShopWebHolderFragment,
        R.id.juarezShopWebHolderFragment,
        R.id.sportingGijonShopWebHolderFragment,
        R.id.southamptonShopWebHolderFragment,
        R.id.ifkShopWebHolderFragment,
        R.id.agfShopWebHolderFragment,
        R.id.aarauShopWebHolderFragment,
        R.id.standardShopWebHolderFragment,
        R.id.valenciennesShopWebHolderFragment
    )

    val handleBranchError: (JSONObject?, BranchError?) -> Unit = { referringParams: JSONObject?, error: BranchError? ->
        if (error == null) {
            FirebaseCrashlytics.getInstance().log("branchInit without errors")

            // OAuth handling does not return, so the same params still go through deep-link
            // handling below.
            if (referringParams?.optString("tag") == resources.getString(R.string.social_login_oauth_callback)) {
                val state = referringParams.optString("state")
                val code = referringParams.optString("code")
                linkingViewModel.linkOAuthAccount(state, code)
            }

            // optString returns "" for a missing key, so an empty value falls back to the Android path
            val deepLink = referringParams?.optString("\$deeplink_path")?.takeIf { it.isNotEmpty() }
                ?: referringParams?.optString("\$android_deeplink_path")
            // Parsing failures give null, which skips navigation at the check below.
            val parsedDeepLink = runCatching { Uri.parse("forzafc://$deepLink") }.getOrNull()
            val modifiedDeepLink = if (parsedDeepLink?.authority == "HORIZONTAL_LIVE") {
                parsedDeepLink.buildUpon().appendQueryParameter("isLive", "true").build()
            } else {
                parsedDeepLink
            }
            // Missing params or key give false.
            val isPremium = referringParams?.optBoolean("is_premium", false) ?: false

            val rawApiVariant = referringParams?.optString("api_variant")
                ?.takeIf { it.isNotEmpty() }

            // Navigation needs a non-empty path, so a URI parsed from an empty or absent path is
            // never used.
            if (!deepLink.isNullOrEmpty() && modifiedDeepLink != null) {
                // api_variant must equal an ApiVariant name exactly; a missing or unknown value
                // falls back to DEFAULT, whose teamSlug is passed on.
                val apiVariant = ApiVariant.values().firstOrNull { it.name == rawApiVariant } ?: ApiVariant.DEFAULT
                viewModel.navigateTo(modifiedDeepLink, isPremium, apiVariant.teamSlug)
            }
        } else {
            FirebaseCrashlytics.getInstance().log("branchInit with error: ${error.message} code=${error.errorCode}")
            logError(AppLoggers.general, "BRANCH ERROR: ${error.message} code=${error.errorCode}")
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. The first lambda shows a chat
     * notification only when main content is the page in effect and no chat screen is on top. The
     * second shows it as a bubble snack that opens that chat id when clicked.
     */
    val pendingEventReceiver = ChatNotificationReceiver(
        {
            statusLiveData.value == StartPage.MAIN && !isChatFragmentsInForeground
        },
        { snackText: String?, chatId: Long, tag: String? ->
            setSnack(snackText, true, 0, tag, OpenChatAction(this, chatId))
        }
    )

    /**
     * Checks the current destination of whichever nav host is in the container against the chat
     * list and the single chat screen.
     */
    val isChatFragmentsInForeground: Boolean
        get() {
            val chatFragments = listOf(R.id.chatsListFragment, R.id.smaChatFragment)
            return navController.currentDestination?.id in chatFragments
        }

    /**
     * Lazy so that the add and remove calls in onCreate, onPause and onResume all use one listener
     * instance.
     */
    val sessionManagerListener: SessionManagerListener<Session> by lazy {
        CastSessionListener(this)
    }

    /**
     * Looked up on every access, so after openOnboarding or finishOnboarding replaces the host it
     * returns the new host's controller.
     */
    val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    enum class StartPage {
        MAIN,
        ONBOARDING
    }

    /**
     * With navigateUpAtFirst it pops once and hands reopening to ReopenOnboardingAction 200 ms
     * later. Otherwise it marks onboarding as the page and hides the bubble. If an onboarding host
     * is already primary, it only opens login when asked. If not, it replaces the container with a
     * new onboarding host built from the onboarding graph. The OPENED event is tracked only when a
     * new host is created and trackEvent is true.
     */
    fun openOnboarding(showLogin: Boolean = false, navigateUpAtFirst: Boolean = false, trackEvent: Boolean = true) {
        logger(this).info.log("Open onboarding: showLogin=$showLogin, navigateUpAtFirst=$navigateUpAtFirst")
        if (navigateUpAtFirst) {
            navController.navigateUp()
            handler.postDelayed(ReopenOnboardingAction(this, showLogin), 200L)
        } else {
            // postValue, so observers see ONBOARDING only on the next main-thread pass, after the
            // transaction below is committed.
            statusLiveData.postValue(StartPage.ONBOARDING)
            hideChatBubble(null, false)
            val current = supportFragmentManager.primaryNavigationFragment
            if (current is OnboardingHostFragment) {
                if (showLogin) {
                    current.openLogin(false)
                }
            } else {
                val fragment = OnboardingHostFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "args",
                    NavigationUtils.HostArgs(R.xml.onboarding_v2_graph, R.id.nav_host_fragment, null, null)
                )
                bundle.putBoolean("login", showLogin)
                bundle.putBoolean("is_required", false)
                fragment.arguments = bundle
                // Attached before commit so the observer sees the new host's lifecycle from its
                // start.
                fragment.lifecycle.addObserver(OnboardingLifecycleObserver(this))
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.nav_host_fragment, fragment, null)
                // Keeps primaryNavigationFragment pointing at the new host, which the reuse check
                // above depends on the next time this runs.
                transaction.setPrimaryNavigationFragment(fragment)
                transaction.commit()
                if (trackEvent) {
                    OnboardingEvents.OPENED.track(AnalyticsHub.context)
                }
            }
        }
    }

    /**
     * Shows the bubble only when the skip-onboarding flag allows it; otherwise it only logs to
     * Crashlytics. The tag comes from chatViewModel and a click opens the chat list.
     */
    fun showChatBubble(snackText: String?, clickable: Boolean = true, bottomMargin: Int = 0) {
        if (!FeatureFlags.isSkipOnboardingAllowed()) {
            FirebaseCrashlytics.getInstance().log("Tried to show chat bubble but skip onboarding not allowed")
        } else {
            setSnack(snackText, clickable, bottomMargin, chatViewModel.bubbleTag.value, OpenChatsAction(this))
        }
    }

    /**
     * The animated path slides the message out and then schedules a full hide, 150 s later when
     * hasMessage is true and 1.5 s later otherwise. The full hide also cancels every pending
     * bubble timer. Exceptions from either path are logged, not thrown. Example: a snack with text
     * auto-hides after 4 s with hasMessage true, so the bubble icon stays for another 150 s.
     */
    fun hideChatBubble(hasMessage: Boolean?, animated: Boolean) {
        val hideDelay = if (hasMessage == true) 150_000L else 1_500L

        runCatching {
            if (animated) {
                slideOut(binding.chatBubbleMessage, topPadding)
                    .withEndAction {
                        chatBubbleHandler.postDelayed({ hideChatBubble(null, false) }, hideDelay)
                    }
                    .start()
            } else {
                binding.chatBubble.visibility = View.GONE
                chatBubbleHandler.removeCallbacksAndMessages(null)
                binding.chatBubble.clearAnimation()
                binding.chatBubbleMessage.clearAnimation()
            }
        }.onFailure { e ->
            AppLoggers.general.error.log("Error on hideChatBubble ", e)
        }
    }

    /**
     * The bar is visible only when the caller asks for it and the current destination is a root,
     * so a request for true on a non-root destination still gives GONE. The tag stores the last
     * target visibility, so repeated calls during a running transition do not start another one.
     * Insets are requested on every call.
     */
    fun updateBottomNavigationVisibility(visible: Boolean) {
        val visibility = if (visible && isRootDestination) View.VISIBLE else View.GONE
        val tag = binding.bottomNavigation.getTag(R.id.tag_visibility)
        if ((tag ?: binding.bottomNavigation.visibility) != visibility) {
            binding.bottomNavigation.setTag(R.id.tag_visibility, visibility)
            if (animateBottomNavigation) {
                val transition = transitionSetOf(ChangeBounds(), Slide(Gravity.BOTTOM))
                transition.addTarget(binding.bottomNavigation)
                TransitionManager.beginDelayedTransition(binding.mainLayout, transition)
            }
            binding.bottomNavigation.visibility = visibility
        }
        ViewCompat.requestApplyInsets(binding.mainLayout)
    }

    /**
     * The fragment must be a MainNavHostFragment or the cast throws. Item selection goes through
     * the host's controller, and the destination listener holds the bottom navigation view only
     * weakly.
     */
    fun setupBottomNavigation(fragment: Fragment) {
        val navHostFragment = fragment as MainNavHostFragment
        val navView = binding.bottomNavigation
        val hostNavController = navHostFragment.navController
        navView.setOnNavigationItemSelectedListener(
            BottomNavigationItemSelectedListener(navView, navHostFragment, hostNavController)
        )
        val weakRef = WeakReference(navView)
        hostNavController.addOnDestinationChangedListener(
            BottomNavigationDestinationListener(weakRef, hostNavController as NavHostController)
        )
        // Start listening on all destination changes
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Cancels earlier bubble timers and resets click targets and margin. If the bubble is fully
     * shown and there is no text, only the message slides out. If the bubble and message are both
     * fully shown, the message pulses and, when clickable, a 4 s auto-hide is rescheduled. If the
     * message is hidden, it slides in. If the bubble is not fully shown, the bubble slides in
     * first and the message follows only when there is text.
     */
    fun setSnack(snackText: String?, clickable: Boolean, bottomMargin: Int, snackTag: String?, onSnackClicked: () -> Unit) {
        var hasMessage = false
        if (snackText != null) {
            binding.chatBubbleMessage.text = snackText
            hasMessage = true
        }
        binding.chatBubble.clearAnimation()
        binding.chatBubbleMessage.clearAnimation()
        binding.chatBubble.setOnClickListener { onSnackClicked() }
        binding.chatBubbleMessage.setOnClickListener { onSnackClicked() }
        chatBubbleHandler.removeCallbacksAndMessages(null)
        setMarginBottom(binding.chatBubble, bottomMargin)

        // Both visibility and full alpha are required, so a bubble that is still sliding in counts
        // as not shown and goes through the slide-in branch.
        if (binding.chatBubble.visibility == View.VISIBLE && binding.chatBubble.alpha == 1.0f) {
            if (snackText == null) {
                slideOut(binding.chatBubbleMessage, bottomNavPadding)
                    .withEndAction { binding.chatBubbleMessage.visibility = View.GONE }
                    .start()
                return
            }
            if (binding.chatBubbleMessage.visibility == View.VISIBLE && binding.chatBubbleMessage.alpha == 1.0f) {
                pulse(binding.chatBubbleMessage, 600L).start()
                // Without clickable no auto-hide is scheduled, so the message stays until
                // something else hides it.
                if (clickable) {
                    chatBubbleHandler.postDelayed({ hideChatBubble(hasMessage, true) }, 4000L)
                }
            } else {
                showChatMessage(hasMessage, clickable)
            }
        } else {
            // postValue, so observers of chatBubbleTag see the tag after the slide-in has started.
            chatBubbleTag.postValue(snackTag)
            binding.chatBubbleMessage.visibility = View.GONE
            // The slide distance adds the bubble's own bottom padding to the 90 dp offset.
            slideIn(binding.chatBubble, bottomNavPadding + binding.chatBubble.paddingBottom)
                .withEndAction {
                    if (snackText != null) {
                        showChatMessage(hasMessage, clickable)
                    }
                }
                .start()
        }
    }

    /**
     * Cancels the bubble's running animation and slides the message in. autoHide, which setSnack
     * fills from clickable, schedules hideChatBubble 4 s after the slide ends.
     */
    fun showChatMessage(hasMessage: Boolean?, autoHide: Boolean) {
        binding.chatBubble.clearAnimation()
        slideIn(binding.chatBubbleMessage, topPadding)
            .withEndAction {
                if (autoHide) {
                    chatBubbleHandler.postDelayed({ hideChatBubble(hasMessage, true) }, 4000L)
                }
            }
            .start()
    }

    /**
     * Returns early when no system UI flags are set, so repeated calls do not reset the padding or
     * request insets again.
     */
    fun showSystemUi() {
        if (window?.decorView?.systemUiVisibility == 0) {
            return
        }
        window?.decorView?.systemUiVisibility = 0
        binding.bottomNavigation.setPadding(0, 0, 0, 0)
        ViewCompat.requestApplyInsets(binding.mainLayout)
    }

    /**
     * Runs before onCreate, so Settings.current must already be usable here; without a stored
     * locale the base context is used unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        if (Settings.current.storeLocale() != null) {
            super.attachBaseContext(activityLocaleDelegate.attachBaseContext(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Configuration contexts get the stored locale applied as well, so resources loaded through
     * them match the activity.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val configurationContext = super.createConfigurationContext(overrideConfiguration)
        return if (Settings.current.storeLocale() != null) {
            LocaleHelper.onAttach(configurationContext)
        } else {
            configurationContext
        }
    }

    /**
     * Checks the stored locale on every call, so the wrapping follows the current setting rather
     * than the one at creation.
     */
    override fun getApplicationContext(): Context {
        return if (Settings.current.storeLocale() != null) {
            activityLocaleDelegate.getApplicationContext(super.getApplicationContext())
        } else {
            super.getApplicationContext()
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        // Wrapped once and cached by the locale helper, so every call returns the same delegate.
        return if (Settings.current.storeLocale() != null) {
            activityLocaleDelegate.getAppCompatDelegate(super.getDelegate())
        } else {
            super.getDelegate()
        }
    }

    /**
     * Pending events are keyed by request code and removed before handling, so each result is
     * acted on at most once. A share counts as done when the event reports shared or the result is
     * RESULT_OK. The analytics event needs a content type, but the listener is notified either
     * way. Request code 1 is the app update flow, and a failed update is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val pendingEventManager = viewModel.pendingEventManager()
        val pendingEvents = pendingEventManager.pendingEvents
        val pendingEvent = pendingEvents[requestCode]
        if (pendingEvent != null) {
            pendingEvents.remove(requestCode)
            logger(pendingEventManager).info.log(
                "OnPendingEvent result: ${pendingEvent::class.simpleName} resultCode=$resultCode"
            )
            if (pendingEvent is SharePendingEvent && (pendingEvent.shared == true || resultCode == Activity.RESULT_OK)) {
                logger(pendingEventManager).info.log("Share event was successful")
                val contentType = pendingEvent.contentType.value
                if (contentType != null) {
                    ShareEvent(contentType, pendingEvent.item.objectId).track(AnalyticsHub.context)
                }
                pendingEventManager.listener.onShareCompleted(pendingEvent)
            } else {
                logger(pendingEventManager).warning.log("Event unknown or unsuccessful, skipping")
            }
        }

        if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            FirebaseCrashlytics.getInstance().log("Update flow failed! Result code: $resultCode. Requesting again")
        }
    }

    /**
     * Off the feed screen back behaves as usual. On the feed the first press sets pressedOnce,
     * shows a toast and schedules the reset after interval; a second press while pressedOnce is
     * still set cancels the reset and finishes the activity.
     */
    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        if (currentDestination == null || currentDestination.id != R.id.feed) {
            super.onBackPressed()
        } else {
            // Back pressed while in feed: exit only on the second press within the interval
            val backPress = isBackPressed
            val exit: Boolean
            if (backPress.pressedOnce) {
                backPress.handler.removeCallbacks(backPress.resetRunnable)
                exit = true
            } else {
                backPress.pressedOnce = true
                backPress.handler.removeCallbacks(backPress.resetRunnable)
                backPress.handler.postDelayed(backPress.resetRunnable, backPress.interval)
                exit = false
            }
            if (exit) {
                finish()
            } else {
                showToast(1, this, getString(R.string.press_back_again_to_exit))
            }
        }
    }

    /**
     * Passes the new orientation to the player controller; the activity itself is not recreated
     * for this change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.playerController().orientationObserver.onOrientationChanged(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above the splash screen API sets up the theme, and older versions get
            // AppTheme directly. Both happen before super.onCreate so the views inflate with it.
            installSplashScreen()
        } else {
            setTheme(R.style.AppTheme)
        }

        // Runs only with a stored locale.
        if (Settings.current.storeLocale() != null) {
            // Runs before super.onCreate so the locale is in place before the layout is created.
            activityLocaleDelegate.onCreate(this)
        }

        super.onCreate(savedInstanceState)

        binding.activity = this

        val filter = IntentFilter("ChatNotification")
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pendingEventReceiver, filter, 4)
        } else {
            registerReceiver(pendingEventReceiver, filter)
        }

        castHelper = CastHelper(applicationContext) { helper: CastHelper ->
            helper.castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener)
        }

        // Both owners follow statusLiveData but with different rules, so content observers and
        // onboarding observers become active at different pages.
        contentLifecycleOwner = LiveDataAwareLifecycleOwner(this, statusLiveData, StartPageResumeRule)
        onboardingLifecycleOwner = LiveDataAwareLifecycleOwner(this, statusLiveData, StartPageCreatedRule)

        // The restored status arrives through postValue, so no page is in effect until the main
        // thread next runs. Only names written by onSaveInstanceState are expected, since valueOf
        // throws on others.
        if (savedInstanceState != null) {
            val status = savedInstanceState.getString("status")
            if (status != null) {
                statusLiveData.postValue(StartPage.valueOf(status))
            }
        }
        // Each status becomes the start page that startPageSubject publishes.
        observeNonNull(statusLiveData, this, Observer { StartPageSelector(it) })

        // Only on a fresh start. Every fragment is removed, and executePendingTransactions
        // finishes that removal before the new main host is added and made primary. A restored
        // activity keeps the host the system restored.
        if (savedInstanceState == null) {
            // Start from a clean fragment manager with a fresh nav host
            val fragmentManager = supportFragmentManager
            val cleanup = fragmentManager.beginTransaction()
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                cleanup.remove(fragment)
            }
            cleanup.commit()
            fragmentManager.executePendingTransactions()
            val starter = MainNavHostFragment.newInstance()
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.nav_host_fragment, starter)
            transaction.setPrimaryNavigationFragment(starter)
            transaction.commit()
        }

        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        val appUpdateInfoHandler = AppUpdateInfoHandler(appUpdateManager, this)
        // Only the success result is handled; AppUpdateInfoHandler decides what to do with the
        // info.
        appUpdateInfo.addOnSuccessListener { info -> appUpdateInfoHandler(info) }

        // 0 is the default when the extra is absent, so no bottom tab is preselected then.
        val menuItem = intent?.getIntExtra("se.velrivik.pitch.EXTRA_DESTINATION_MENU_ITEM_ID", 0) ?: 0
        if (menuItem != 0) {
            binding.bottomNavigation.selectedItemId = menuItem
        }

        // Dismisses the previous dialog before building one for the new error, so at most one
        // error dialog is shown; it cannot be cancelled by back or outside touches.
        observeNonNull(toLiveData(GlobalEvents.apiError), this) { event ->
            errorDialog?.dismiss()
            val title = errorTitle(this, event.error)
            val message = errorMessage(this, event.error)
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(title)
            builder.setMessage(message)
            val close = getString(R.string.close)
            builder.setPositiveButton(close, DismissListeners.dismissListener)
            builder.setPositiveButton(R.string.update, UpdateClickListener(this))
            builder.setNegativeButton(R.string.cancel, CancelUpdateClickListener(this))
            builder.setCancelable(false)
            errorDialog = builder.show()
        }

        // Bound to contentLifecycleOwner, whose predicate matches only MAIN, so deep links wait
        // while the splash or the onboarding is shown.
        observeWith(contentLifecycleOwner, viewModel.deepLinks) { event ->
            val deepLink = event.content
            if (deepLink != null) {
                // Carries only the apiVariant, when present, to DeepLinkHandledAction.
                val params = LinkedHashMap<String, String>()
                val apiVariant = deepLink.apiVariant
                if (apiVariant != null) {
                    params["apiVariant"] = apiVariant
                }
                val uri = deepLink.uri
                animateBottomNavigation = false
                val authority = uri.authority
                if (authority != null) {
                    // The authority must be a DeepLinkDestination name exactly, since valueOf
                    // throws for any other string.
                    when (DeepLinkDestination.valueOf(authority)) {
                        DeepLinkDestination.TOPIC -> {
                            // Admins are sent to the social pager on its unanswered page, and
                            // everyone else to the paged discussion list.
                            if (CurrentUser.getCurrentUser()?.isAdmin() == true) {
                                navigateToDestination(
                                    navController,
                                    R.id.social,
                                    ActionGlobalToSocial(-1L, -1L, true, SocialPagerFragment.SocialPageType.UNANSWERED)
                                )
                            } else {
                                navigateToDestination(
                                    navController,
                                    R.id.paged_discuss,
                                    ActionOnlyNavDirections(R.id.action_global_to_paged_discuss)
                                )
                            }
                        }

                        DeepLinkDestination.SHOP_PRODUCT -> {
                            navigateToDestination(navController, R.id.shop, ActionOnlyNavDirections(R.id.action_global_to_shop))
                        }

                        DeepLinkDestination.INVITE -> {
                            val inviteCode = uri.path?.replace("/", "")
                            val preferences = viewModel.preferences.value
                            if (inviteCode == null) {
                                preferences.inviteCode.clear()
                            } else {
                                preferences.inviteCode.value = inviteCode
                            }
                            viewModel.onDeepLinkHandled(uri)
                            animateBottomNavigation = true
                            return@observeWith
                        }

                        DeepLinkDestination.EVENTS -> {
                            // Only the EMAIL_VERIFIED event is handled. It pops a verification
                            // screen if one is on top and refreshes the user without navigating
                            // anywhere.
                            if (uri.path?.replace("/", "") == "EMAIL_VERIFIED") {
                                val verificationFragments = listOf(R.id.mailVerificationFragment, R.id.mailConfirmedFragment)
                                if (navController.currentDestination?.id in verificationFragments) {
                                    navController.popBackStack()
                                }
                                CurrentUser.refreshUser()
                            }
                        }

                        DeepLinkDestination.CHAT -> {
                            // "/42" gives chat id 42 and no path gives -1. A non-numeric path
                            // also gives -1.
                            val chatId = uri.path?.let { it.replace("/", "").toLongOrNull() } ?: -1L
                            navigateToDestination(navController, R.id.smaChatFragment, ActionGlobalToSmaChatFragment(chatId))
                        }

                        DeepLinkDestination.STARTING_11_LEADERBOARDS -> {
                            // Example: ?position_delta=3 gives 3, and a missing parameter gives
                            // -1.
                            val positionDelta = uri.getQueryParameter("position_delta")?.toLong() ?: -1L
                            navigateToDestination(navController, R.id.feed, ActionGlobalToLineupsRevealed(positionDelta))
                        }

                        DeepLinkDestination.SOCIAL -> {
                            val pageType = SocialPagerFragment.SocialPageType.values()
                                .firstOrNull { it.name == uri.lastPathSegment }
                                ?: SocialPagerFragment.SocialPageType.UNANSWERED
                            navigateToDestination(navController, R.id.feed, ActionGlobalToSocial(-1L, -1L, false, pageType))
                        }

                        else -> {
                            navigateToDestination(navController, R.id.feed, ActionOnlyNavDirections(R.id.action_global_to_feed))
                        }
                    }
                }
                // Marks the link handled right away, while the follow-up action waits 200 ms for
                // the navigation above.
                viewModel.onDeepLinkHandled(uri)
                handler.postDelayed(DeepLinkHandledAction(this, deepLink, uri, params), 200L)
            }
        }

        // Observed with the activity itself rather than the content owner, so onboarding links are
        // handled while onboarding is shown.
        observeNonNull(viewModel.onboardingDeepLinks, this) { event ->
            val deepLink = event.content
            if (deepLink != null) {
                val uri = deepLink.uri
                val authority = uri.authority
                if (authority != null) {
                    when (OnboardingDeepLinkDestination.valueOf(authority)) {
                        OnboardingDeepLinkDestination.ONBOARDING -> {
                            // split("/") on "/WEB/x" gives "", "WEB", "x", so index 1 is the first
                            // path segment. Only that segment opens onboarding with login.
                            if (uri.path?.split("/")?.getOrNull(1) == "WEB") {
                                openOnboarding(showLogin = true)
                            }
                        }

                        else -> {}
                    }
                }
                viewModel.onDeepLinkHandled(uri)
                handler.postDelayed(OnboardingDeepLinkHandledAction(this, deepLink, uri), 200L)
            }
        }

        // Handles a navigate-scheme launch intent; later intents go through onNewIntent.
        handleNavigateIntent(intent)

        // Switches back to main content whenever onboarding reports a result while the onboarding
        // owner allows it.
        observeWith(onboardingLifecycleOwner, onboardingViewModel.finished) { result ->
            finishOnboarding(result)
        }

        // Track opening content from a notification
        if (intent.data?.scheme == "navigate") {
            val data = intent.data
            if (data != null) {
                val authority = data.authority
                if (authority != null) {
                    // Same rule as for deep links: the authority must be a Type name. Unknown or
                    // unlisted types are simply not tracked.
                    val contentType = when (Type.values().firstOrNull { it.name == authority }) {
                        Type.LIVESTREAM, Type.HORIZONTAL_LIVE -> ContentType.LIVE_STREAM
                        Type.STORY -> ContentType.STORY
                        Type.ARTICLE -> ContentType.ARTICLE
                        Type.VIDEO -> ContentType.VIDEO
                        Type.QUIZ -> ContentType.QUIZ
                        Type.POLL -> ContentType.POLL
                        Type.CHAT -> ContentType.CHAT
                        else -> null
                    }
                    if (contentType != null) {
                        val contentId = data.pathSegments.firstOrNull()
                        if (contentId != null) {
                            OpenFromNotificationEvent(contentType, contentId).track(AnalyticsHub.context)
                        }
                    }
                }
            }
        }

        // Acts only while an onboarding host is in the container. It records that onboarding was
        // skipped, ends the host with SKIPPED_ONBOARDING and tracks the skip.
        observeWith(onboardingLifecycleOwner, viewModel.skipOnboarding) {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (fragment is OnboardingHostFragment) {
                val preferences = fragment.preferences.value
                preferences.skippedOnboarding.value = true
                fragment.hostViewModel().finish(OnboardingResult.SKIPPED_ONBOARDING)
                SkipOnboardingEvents.SKIPPED.track(AnalyticsHub.context)
            }
        }

        // Only when the user token feature exists and is enabled does every confirmed-state
        // emission refresh the user token.
        val userTokenFeature = Settings.current.userTokenFeature()
        if (userTokenFeature != null && userTokenFeature.enabled) {
            observeNonNull(CurrentUser.confirmedState, this) {
                userTokenViewModel.refresh()
            }
        }

        observeNonNull(userTokenViewModel.userTokenEntered, this) { entered ->
            if (entered.first.isBlank()) {
                Toast.makeText(this, "userToken not entered", Toast.LENGTH_SHORT).show()
            } else {
                UserTokenSession.instance.login(entered.first, UserTokenLoginSuccess, UserTokenLoginFailure)
            }
        }
    }

    /**
     * Root destinations hide the keyboard. isRootDestination is updated before
     * updateBottomNavigationVisibility because that method reads it. Every change hides the bubble
     * at once and cancels its timers.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val isRoot = destination.id in hideActionButtonDestinations
        if (isRoot) {
            hideKeyboard()
        }
        isRootDestination = isRoot
        updateBottomNavigationVisibility(isRoot)
        hideChatBubble(null, false)
    }

    /**
     * Undoes the receiver registration from onCreate, cancels bubble timers, clears the
     * application's reference to this activity and dismisses any error dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(pendingEventReceiver)
        chatBubbleHandler.removeCallbacksAndMessages(null)
        (application as ForzaApplication).activity = null
        errorDialog?.dismiss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent and later Branch calls see the new intent instead of the
        // launch intent.
        setIntent(intent)

        // An NDEF intent is handled only as an NFC tag and returns before the OAuth and Branch
        // handling.
        if (getIntent().action == "android.nfc.action.NDEF_DISCOVERED") {
            val nfcTag = intent?.data
            if (nfcTag != null) {
                val nfcViewModel = nfcViewModel
                val tag = nfcTag.toString()
                val repository = nfcViewModel.repository()
                // The tag URI's full string is verified through the repository API. Success and
                // error go to the handlers, and the subscription is kept in the view model under
                // "verify_nfc_tag".
                val request = repository.api.verifyNfcTag(tag)
                val onVerified = NfcTagVerifiedHandler(nfcViewModel)
                val withSuccessHandler = request.doOnSuccess { onVerified(it) }
                val onError = NfcTagErrorHandler(nfcViewModel)
                nfcViewModel.addDisposable("verify_nfc_tag", withSuccessHandler.subscribeBy(onError = { onError(it) }))
            } else {
                val message = resources.getString(R.string.collect_id_cant_read_tag)
                // postValue, so the message reaches observers even if this runs off the main
                // thread.
                nfcViewModel.errorMessage.postValue(message)
            }
            return
        }

        val tag = intent?.data?.getQueryParameter("tag")
        val state = intent?.data?.getQueryParameter("state")
        val code = intent?.data?.getQueryParameter("code")
        // All three query parameters must be present. The account is linked only when the tag
        // matches the OAuth callback string, but any intent with all three returns here without a
        // Branch reInit.
        if (tag != null && state != null && code != null) {
            FirebaseCrashlytics.getInstance().log("branchInit without errors")
            if (tag == resources.getString(R.string.social_login_oauth_callback)) {
                linkingViewModel.linkOAuthAccount(state, code)
            }
            return
        }

        // Set on the intent before reInit so Branch treats this intent as a new session.
        intent?.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this)
            .withCallback(Branch.BranchReferralInitListener { referringParams, error -> handleBranchError(referringParams, error) })
            .reInit()

        // Only intents carrying data are checked for the navigate scheme after the Branch reInit.
        if (intent != null && intent.data != null) {
            handleNavigateIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the re-add in onResume, so the cast listener is registered only while the
        // activity is resumed.
        castHelper?.castContext?.sessionManager?.removeSessionManagerListener(sessionManagerListener)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Connects the bottom navigation when the main host is in the container. For an onboarding
        // host it only toggles bar visibility with that host's start and destroy, and the
        // destination rule still applies.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (currentFragment is MainNavHostFragment) {
            setupBottomNavigation(currentFragment)
        } else if (currentFragment is OnboardingHostFragment) {
            currentFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    updateBottomNavigationVisibility(true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    updateBottomNavigationVisibility(false)
                }
            })
        }

        // Any global request to open onboarding goes through openOnboarding whatever page is in
        // effect.
        observeNonNull(GlobalEvents.openOnboarding, this) { showLogin ->
            openOnboarding(showLogin = showLogin)
            // Makes sure the onboarding view model is created
            onboardingViewModel
        }

        // Gated by the content owner and by isShopLoginOpen, so only one shop login opens at a
        // time. The result is observed once through a manually driven owner and passed to
        // ShopLoginResultObserver with the request's onLoggedIn callback.
        observeWith(contentLifecycleOwner, GlobalEvents.shopLoginRequest) { request ->
            val onLoggedIn = request.onLoggedIn
            if (!isShopLoginOpen) {
                isShopLoginOpen = true
                val loginResult = toLiveData(shopLoginViewModel.resultSubject)
                val resultObserver = ShopLoginResultObserver(onLoggedIn, this)
                val owner = ManualLifecycleOwner(this)
                loginResult.observe(owner, OneTimeObserver(loginResult, resultObserver, owner))
                navController.navigate(R.id.action_global_to_shopLogin)
            }
        }

        // Opens the requested value in a web page destination, only while the content owner is
        // active.
        observeWith(contentLifecycleOwner, GlobalEvents.navigationRequest) { request ->
            navController.navigate(WebPageDirections(request.value, false))
        }

        observeNonNull(CurrentUser.confirmedState, this) { confirmed ->
            logger(this).info.log("User confirmed: $confirmed")
        }

        // Pin code creation and biometric setup navigate only while the content owner is active.
        observeWith(contentLifecycleOwner, viewModel.createPinCode) {
            navController.navigate(R.id.action_global_to_createPinCode)
        }

        observeWith(contentLifecycleOwner, viewModel.enableBiometric) {
            navController.navigate(R.id.action_global_to_enableBiometric)
        }
    }

    // Public: the splash's retry runs it again.
    public override fun onResume() {
        super.onResume()

        // Runs on every resume and stores its subscriptions under the keys "push" and
        // "socket_reconnect" in the view model. Valid user updates are mapped to ids, and each id
        // runs a push token registration Completable.
        val viewModel = viewModel
        val userUpdates = CurrentUser.userStateSubject
        val validUsers = userUpdates.filter { ValidUserFilter(it) }
        val userIds = validUsers.map { UserIdMapper(it) }
        val pushRegistration = PushTokenRegistration(viewModel)
        viewModel.addDisposable(
            "push",
            userIds.flatMapCompletable { pushRegistration(it) }.subscribeBy(
                onError = PushRegistrationFailed(viewModel),
                onComplete = PushRegistrationDone(viewModel)
            )
        )
        viewModel.refreshConnection()
        // combineLatest emits only after both the confirmed flow and the socket connection state
        // have emitted, and then again on each later emission from either. SocketReconnectFilter
        // decides which combinations reach the reconnect handler.
        val reconnects = Observable.combineLatest(CurrentUser.confirmedFlow, viewModel.socketService().connectionState, SocketReconnectTrigger())
        viewModel.addDisposable(
            "socket_reconnect",
            reconnects.filter { SocketReconnectFilter(it) }.subscribeBy(onNext = SocketReconnected(viewModel))
        )

        if (Settings.current.storeLocale() != null) {
            val delegate = activityLocaleDelegate
            // Posted so the locale delegate runs after the current resume pass has finished.
            Handler(Looper.getMainLooper()).post { delegate.onResumed(this) }
        }

        // Re-register the cast listener
        castHelper?.castContext?.sessionManager?.removeSessionManagerListener(sessionManagerListener)
        // Removing first means the listener stays registered only once even if it is already
        // registered.
        castHelper?.castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener)
    }

    /**
     * Saves the page name, or null when no page has been set yet, which onCreate then skips on
     * restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val status = statusLiveData.value
        outState.putString("status", status?.name)
    }

    override fun onStart() {
        super.onStart()
        // Starts a Branch session with the launch intent's data on every start; results go to
        // handleBranchError.
        Branch.sessionBuilder(this)
            .withCallback(Branch.BranchReferralInitListener { referringParams, error -> handleBranchError(referringParams, error) })
            .withData(intent?.data)
            .init()

        val window = window
        // Wraps the window callback only once. onStop restores the wrapped callback, so each start
        // and stop pair leaves the original in place.
        if (window != null && window.callback !is WindowCallbackWrapper) {
            val callback = window.callback
            window.callback = WindowCallbackWrapper(callback)
        }

        // When the configuration enables it, every start requests anonymous Firebase sign-in.
        if (Settings.current.configuration().anonymousAuth) {
            FirebaseAuth.getInstance().signInAnonymously()
        }
    }

    override fun onStop() {
        super.onStop()
        val window = window
        if (window != null) {
            val callback = window.callback
            if (callback is WindowCallbackWrapper) {
                window.callback = callback.wrapped
            }
        }
    }

    fun handleNavigateIntent(intent: Intent) {
        if (intent.data?.scheme == "navigate") {
            val data = intent.data
            if (data != null) {
                val isPremium = intent.getBooleanExtra("premium", false)
                intent.getBooleanExtra("content", false)
                val teamSlug = intent.getStringExtra("team_slug") ?: ApiVariant.DEFAULT.teamSlug
                val uri = data.buildUpon()?.scheme("forzafc")?.build()
                if (uri != null) {
                    viewModel.navigateTo(uri, isPremium, teamSlug)
                }
            }
        }
    }

    /**
     * Does nothing unless an onboarding host is in the container. It swaps in a new main host and
     * connects the bottom navigation. It marks main content as the page, restores the bar colors
     * and moves the start destination off the splash. LOGIN and ONBOARDING results also start a
     * biometric check 200 ms later.
     */
    fun finishOnboarding(variant: OnboardingResult) {
        hideKeyboard()

        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OnboardingHostFragment) {
            val starter = MainNavHostFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.nav_host_fragment, starter, null)
            transaction.setPrimaryNavigationFragment(starter)
            // commitNow makes the new host exist synchronously, which setupBottomNavigation and
            // the navController lookup below depend on.
            transaction.commitNow()

            // Set new nav host content
            setupBottomNavigation(starter)

            statusLiveData.postValue(StartPage.MAIN)

            window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBarColor)

            // Only when the graph still starts at the splash is the start set to the feed and the
            // feed opened; otherwise the current destination is kept.
            if (navController.graph.startDestination == R.id.splash_fragment) {
                navController.graph.setStartDestination(R.id.feed)
                navController.navigate(R.id.action_global_to_feed)
            }

            if (listOf(OnboardingResult.LOGIN, OnboardingResult.ONBOARDING).contains(variant)) {
                handler.postDelayed({
                    val viewModel = viewModel
                    // The check runs only if the BIOMETRIC_LOGIN flag is on and biometrics are
                    // available. It then reads the shop state and reports success or failure to
                    // the view model.
                    val biometricLogin = FeatureFlags.getValue(FeatureFlag.BIOMETRIC_LOGIN) as Boolean
                    if (biometricLogin && viewModel.biometricSettings().isAvailable) {
                        viewModel.addDisposable(
                            "check_biometric",
                            CurrentUser.observeShopState().subscribeBy(onSuccess = BiometricCheckSucceeded(viewModel), onError = BiometricCheckFailed(viewModel))
                        )
                    }
                }, 200L)
            }
        }
    }

    companion object {
        @JvmField
        val startPageSubject: BehaviorSubject<StartPage> = BehaviorSubject.createDefault(StartPage.ONBOARDING)

        /** Publishes the page the activity shows, main content or onboarding. */
        @JvmStatic
        fun selectStartPage(startPage: StartPage) = startPageSubject.onNext(startPage)

        @JvmStatic
        fun hideSystemUi(activity: MainActivity) {
            // Writes the flags only when they differ from the current value, which avoids an extra
            // system UI update.
            if (activity.window?.decorView?.systemUiVisibility != 5894) {
                activity.window?.decorView?.systemUiVisibility = 5894
            }
        }
    }
}
