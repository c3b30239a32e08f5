/*
 * Loads the post-onboarding messages once, when the model is created, and puts the premium list
 * into messages on the main thread. A failure is only logged, so messages then keeps no value.
 */
package w70

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The server's messages that end the onboarding of a premium user. */
class MessagesViewModel(application: Application) : BaseViewModel(application) {
    val messages = MutableLiveData<List<PostOnboardingMessages.Message>>()

    init {
        // No subscribeOn is set here, so the thread the request runs on depends on the Single the
        // API returns.
        addDisposable(
            "post_premium_messages",
            ForzaApplication.fromContext(application).component.authRepository().api.getPostOnboardingMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { messages.value = it.postPremiumMessages },
                    onError = { logger.warning.log("Post-premium messages not loaded", it) }
                )
        )
    }
}
