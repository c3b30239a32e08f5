/*
 * Decides where the splash goes once the A/B config has loaded or failed. The success and error
 * handlers at the end forward to onConfigLoaded and onConfigFailed. Those post one of three events
 * that the screen observes: onboarding, feed or error.
 */
package p70

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import flags.FeatureFlag
import io.reactivex.rxkotlin.subscribeBy
import preferences.Preferences
import repository.AbRepository
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The splash: once the A/B config is in, a signed-in user goes to the feed (as does one who skipped
 * the onboarding), anyone else to the onboarding.
 */
class SplashViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component

    val abRepository: AbRepository = component.abRepository()

    private val onboarding = MutableLiveData<Unit>()
    private val feed = MutableLiveData<Unit>()
    private val error = MutableLiveData<Throwable>()

    val onboardingEvent: LiveData<Unit> = onboarding
    val feedEvent: LiveData<Unit> = feed
    val errorEvent: LiveData<Throwable> = error

    fun onConfigLoaded() {
        // Skipping counts only when the feature flag is true and the preference is set. A null
        // flag value counts as false.
        val skipped = FeatureFlags.getValue(FeatureFlag.SKIP_ONBOARDING) == true &&
            Preferences.getInstance(getApplication()).skippedOnboarding.value
        // The checks run in this order: a stored auth token wins over a skipped onboarding.
        when {
            // With a token, the feed event waits until the shop state has loaded. A failure there
            // becomes errorEvent instead.
            component.tokenStore().getAuthToken() != null -> bindTask(
                "user",
                CurrentUser.observeShopState().subscribeBy(onSuccess = { feed.postValue(Unit) }, onError = { error.postValue(it) })
            )
            // postValue is used throughout, so these calls may run on any thread.
            skipped -> feed.postValue(Unit)
            else -> onboarding.postValue(Unit)
        }
    }

    /**
     * A failed config load goes straight to errorEvent.
     */
    fun onConfigFailed(cause: Throwable) = error.postValue(cause)
}

/** The A/B config is in: the splash moves on. */
class AbConfigSuccessHandler(private val viewModel: SplashViewModel) : (AbConfig) -> Unit {
    override fun invoke(config: AbConfig) = viewModel.onConfigLoaded()
}

/**
 * The A/B config failed: the splash shows the error.
 */
class AbConfigErrorHandler(private val viewModel: SplashViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onConfigFailed(error)
}
