package w70

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.RegistrationRequest
import se.velrivik.pitch.model.entities.request.onboarding.OnboardingIdAnswerRequest
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

/**
 * The registration chat: it starts with the server's first step (its messages, then the answers it
 * offers); an answer the user picks joins the chat, and "log in" opens the login.
 */
class ChatViewModel(application: Application) : BaseViewModel(application) {
    sealed class Events {
        class ShowProfile(val user: User) : Events()
    }

    /** The registered user's card below the chat. */
    class Profile {
        val events = MutableLiveData<Unit>()
        var hasAnimatedProfile = false
        var user: User? = null
            private set

        fun setUser(user: User) {
            this.user = user
        }

        fun onProfileAnimationFinished() = logger(this).info.log("Profile card shown")
    }

    /** The user the chat registers, once there is one. */
    class UserHolder {
        var user: User? = null
    }

    val answers = MutableLiveData<List<Answer>>()
    val scrollEvents = MutableLiveData<Unit>()
    val profile = Profile()
    val user = UserHolder()
    val openLoginEvents = SingleLiveEvent<OpenLoginParams>()
    val errors = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()
    val messageEvents = SingleLiveEvent<Reaction>()

    /** The install was registered: the new user is signed in. */
    val registered = SingleLiveEvent<Unit>()

    private val authRepository = ForzaApplication.fromContext(application).component.authRepository()
    private val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown-device"
    private var step: OnboardingStep? = null

    init {
        loading.value = true
        addDisposable(
            "step",
            authRepository.api.getOnboardingStep()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { step ->
                        loading.value = false
                        showStep(step)
                    },
                    onError = { error ->
                        loading.value = false
                        errors.value = error
                    },
                )
        )
    }

    /**
     * The user picked [answer]: it joins the chat; "log in" opens the login, any other answer is sent
     * to the server, whose next step follows.
     */
    fun onAnswerSelected(answer: Answer) {
        messageEvents.value = answer
        answers.value = emptyList()
        val current = step
        if (answer.type == Answer.Type.LOG_IN) openLoginEvents.value = OpenLoginParams()
        else if (current != null) {
            loading.value = true
            addDisposable(
                "answer",
                authRepository.api.answerOnboardingStep(deviceId, OnboardingIdAnswerRequest(answer.id, current.id.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { next ->
                            loading.value = false
                            showStep(next)
                        },
                        onError = { error ->
                            loading.value = false
                            errors.value = error
                            answers.value = current.answerOptions
                        },
                    )
            )
        }
        scrollEvents.value = Unit
    }

    /** The step's messages join the chat and its answers are offered; a step without answers ends the chat: the install is registered. */
    private fun showStep(next: OnboardingStep) {
        step = next
        next.messages.forEach { messageEvents.value = it }
        answers.value = next.answerOptions
        if (next.answerOptions.isEmpty()) register()
    }

    private fun register() {
        val request = RegistrationRequest(null, null, null, true, null, null, deviceId, true, null, null, null)
        addDisposable(
            "register",
            authRepository.api.register(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { token ->
                        authRepository.saveToken(token)
                        CurrentUser.refreshUser()
                        registered.value = Unit
                    },
                    onError = { errors.value = it },
                )
        )
    }

    fun onTypingChanged(typing: Boolean) {
        if (typing) scrollEvents.value = Unit
    }

    /** The login came back: a logged-in user's card shows. */
    fun onLoginResult(result: Any?) {
        (result as? User)?.let {
            user.user = it
            profile.setUser(it)
        }
    }

    fun onExternalEvent(event: Any) = logger(this).info.log("Chat event: $event")

    fun shouldShowProfile() = user.user != null
}
