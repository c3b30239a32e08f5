/*
 * Sends the e-mail and password fields as a login request. On success, the returned token is saved
 * and the current user is refreshed before Success is posted, so an observer reacting to Success
 * finds the token already stored. isLoading is true from the call to login() until either outcome
 * arrives.
 */
package w70

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.EmailSessionRequest
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** Log-in with e-mail and password: the server's tokens are kept and the user is loaded. */
class EmailLoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * loginEvent is a plain MutableLiveData, so the last event is kept and is delivered again to
     * any observer that subscribes later.
     */
    sealed class LoginEvent {
        object Success : LoginEvent()
        class Failure(val error: Throwable) : LoginEvent()
    }

    private val authRepository = ForzaApplication.fromContext(application).component.authRepository()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val isPasswordVisible = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val loginEvent = MutableLiveData<LoginEvent>()

    fun togglePasswordVisibility() {
        // A null value counts as hidden, so the first toggle from null or from false shows the
        // password.
        isPasswordVisible.value = isPasswordVisible.value != true
    }

    fun login() {
        isLoading.value = true
        // The e-mail is trimmed but the password is sent exactly as typed. A field that was never
        // set is sent as an empty string.
        addDisposable(
            "login",
            authRepository.api.login(EmailSessionRequest(email.value.orEmpty().trim(), password.value.orEmpty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { token ->
                        authRepository.saveToken(token)
                        CurrentUser.refreshUser()
                        isLoading.value = false
                        loginEvent.value = LoginEvent.Success
                    },
                    onError = { error ->
                        isLoading.value = false
                        loginEvent.value = LoginEvent.Failure(error)
                    },
                )
        )
    }
}
