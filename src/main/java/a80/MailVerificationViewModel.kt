package a80

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The e-mail verification: the server sends a confirmation link to the user's address (or to a new
 * one, which becomes the user's); the link's deep link tells the app the address is confirmed.
 */
class MailVerificationViewModel(application: Application) : BaseViewModel(application) {
    enum class Step { INIT, CHANGE_MAIL }

    private val api = ForzaApplication.fromContext(application).component.authRepository().api

    val stepEvents = MutableLiveData(Step.INIT)
    val state: LiveData<Step> = stepEvents

    /** The address a link was sent to. */
    val mailSent = MutableLiveData<String>()
    val errorEvents = MutableLiveData<Throwable>()

    fun currentEmail(): String? = CurrentUser.getCurrentUser()?.email

    fun sendMail(email: String) {
        addDisposable(
            "send_mail",
            api.requestMailVerification(email.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = {
                        CurrentUser.refreshUser()
                        stepEvents.value = Step.INIT
                        mailSent.value = email.trim()
                    },
                    onError = { errorEvents.value = it },
                )
        )
    }
}
