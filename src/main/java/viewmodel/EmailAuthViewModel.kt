package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import repository.AuthRepository
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.ConfirmEmailRequest
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The e-mailed code's check: the server sends a code to the address, the code entered is sent back
 * (to verify the address, or with a new password); [verifyState] gets the address once the server
 * accepts the code, [requestState] the refusal or the lost connection.
 */
class EmailAuthViewModel(application: Application) : BaseViewModel(application) {
    private val authRepository = ForzaApplication.fromContext(application).component.authRepository()

    val requestState = MutableLiveData<Throwable>()
    val verifyState = MutableLiveData<String>()

    fun getAccountRepository(): AuthRepository = authRepository

    /** Sends a code to [email] unless one is [codeSent] already. */
    fun start(email: String, outcome: EmailVerificationFragment.OutcomeHandler, codeSent: Boolean) {
        logger.debug.log("E-mail code for $email (${outcome.javaClass.simpleName})")
        if (codeSent) return
        addDisposable(
            "send_code",
            authRepository.api.sendEmailCode(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { requestState.value = it })
        )
    }

    fun verifyEmail(email: String, code: String) {
        addDisposable(
            "verify_email",
            authRepository.api.verifyEmail(ConfirmEmailRequest(code, email))
                .subscribeBy(ResetPasswordErrorHandler(this), ResetPasswordSuccessHandler(email, this))
        )
    }
}

/** A refused code (or lost connection) shown by the screen. */
class ResetPasswordErrorHandler(private val model: EmailAuthViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.requestState.postValue(error)
}

/** The code was accepted: the user is loaded again (the address now confirmed) and the screen told. */
class ResetPasswordSuccessHandler(private val email: String, private val model: EmailAuthViewModel) : () -> Unit {
    override fun invoke() {
        CurrentUser.refreshUser()
        model.verifyState.postValue(email)
    }
}
