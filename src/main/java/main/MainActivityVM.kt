package main

import android.app.Application
import android.net.Uri
import android.hardware.biometrics.BiometricManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chat.SocketService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import deeplink.DeepLink
import deeplink.DeepLinkDestination
import deeplink.DeepLinkEvent
import deeplink.OnboardingDeepLinkDestination
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import preferences.Preferences
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * MainActivity's model: the deep links it routes, the push registration of the signed-in user, the
 * chat socket, the biometric set-up after a login, and what the activity hands on to its screens.
 */
class MainActivityVM(application: Application) : BaseViewModel(application) {
    val component = ForzaApplication.fromContext(application).component

    private val deepLinksData = MutableLiveData<DeepLinkEvent>()
    private val onboardingDeepLinksData = MutableLiveData<DeepLinkEvent>()
    private val players = PlayerController()

    /** Deep links to the app's screens; they wait while the splash or the onboarding is shown. */
    val deepLinks: LiveData<DeepLinkEvent> = deepLinksData

    /** Deep links that open the onboarding. */
    val onboardingDeepLinks: LiveData<DeepLinkEvent> = onboardingDeepLinksData

    val preferences = lazy { Preferences.getInstance(application) }

    /** The onboarding was skipped: MainActivity closes it. */
    val skipOnboarding = MutableLiveData<Unit>()

    /** After a login: a PIN code to create, or the biometric login to enable. */
    val createPinCode = MutableLiveData<Unit>()
    val enableBiometric = MutableLiveData<Unit>()

    /**
     * Routes [uri] (forzafc://AUTHORITY/path) to the onboarding or to the app's screens; a link of
     * no known authority is dropped. [isPremium] links are opened like the others: the screens check access.
     */
    fun navigateTo(uri: Uri, isPremium: Boolean, teamSlug: String) {
        val authority = uri.authority
        logger(this).info.log("Deep link $uri (premium=$isPremium, team=$teamSlug)")
        when {
            OnboardingDeepLinkDestination.values().any { it.name == authority } ->
                onboardingDeepLinksData.value = DeepLinkEvent(DeepLink(uri, teamSlug))
            DeepLinkDestination.values().any { it.name == authority } ->
                deepLinksData.value = DeepLinkEvent(DeepLink(uri, teamSlug))
            else -> logger(this).warning.log("No screen for deep link $uri")
        }
    }

    fun onDeepLinkHandled(uri: Uri) = logger(this).info.log("Deep link handled: $uri")

    /** The share sheets open for a result, which the activity completes. */
    fun pendingEventManager() = ShareLauncher.pendingEventManager

    fun playerController() = players

    fun socketService() = SocketService

    /** Connects the chat socket again after the app comes back. */
    fun refreshConnection() = SocketService.connect()

    fun biometricSettings() = BiometricSettings(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            getApplication<Application>().getSystemService(BiometricManager::class.java)?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    )

    /** Sends this device's push token for the signed-in user. */
    fun registerPush(userId: String): Completable =
        Single.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { logger(this).info.log("Registering push for $userId") }
            .flatMapCompletable { token -> component.pushRepository().api.registerPush(RegisterPushRequest(token)) }

    /** Whether the device can do the biometric login. */
    class BiometricSettings(val isAvailable: Boolean)
}
