/*
 * Fetches the post-onboarding messages once, at construction, and publishes them; a failure is
 * only logged, so postOnboardingMessages then stays without a value.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The onboarding's premium screens: the server's messages for the premium check and its end. */
class PremiumViewModel(application: Application) : BaseViewModel(application) {
    val postOnboardingMessages = MutableLiveData<PostOnboardingMessages>()

    init {
        // The answer is observed on the main thread because it is written with value, which
        // LiveData only accepts there.
        addDisposable(
            "post_onboarding_messages",
            ForzaApplication.fromContext(application).component.authRepository().api.getPostOnboardingMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { postOnboardingMessages.value = it },
                    onError = { logger.warning.log("Post-onboarding messages not loaded", it) }
                )
        )
    }
}
