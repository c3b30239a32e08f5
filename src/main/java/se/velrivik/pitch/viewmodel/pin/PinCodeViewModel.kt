/*
 * Runs the two PIN actions through the pin code repository and reports how they end on the main
 * thread: done on success, and errors with the throwable otherwise. Both actions are kept under
 * one key, so starting either one disposes the other if it is still running, and its result never
 * arrives.
 */
package se.velrivik.pitch.viewmodel.pin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The PIN code: set for the signed-in user, or used to log in. */
class PinCodeViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component

    /** The PIN code was set, or the log-in with it succeeded. */
    val done = MutableLiveData<Unit>()
    /**
     * Holds the last failure of either action; LiveData keeps it, so an observer that starts
     * observing later still receives it.
     */
    val errors = MutableLiveData<Throwable>()

    fun createPinCode(pin: String) {
        // Without a signed-in user nothing is started, and the error is posted at once with
        // setValue, so this must be called on the main thread.
        val user = CurrentUser.getCurrentUser() ?: return errors.setValue(IllegalStateException("No signed-in user"))
        // Kept under "pin_code": a second call disposes the first one.
        addDisposable(
            "pin_code",
            component.pinCodeRepository().setPinCode(user.id, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = { done.value = Unit }, onError = { errors.value = it })
        )
    }

    fun logIn(pin: String) {
        // On success the token is saved and the user refreshed before done fires, so observers of
        // done are told only after both calls.
        addDisposable(
            "pin_code",
            component.pinCodeRepository().logInWithPinCode(pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { token ->
                        component.authRepository().saveToken(token)
                        CurrentUser.refreshUser()
                        done.value = Unit
                    },
                    onError = { errors.value = it },
                )
        )
    }
}
