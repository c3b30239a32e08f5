package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The shop login: each time the user's shop state comes in, the shop's login state is asked for; a
 * result is given once the user is logged in to the shop, or the state could not be read.
 */
class ShopLoginViewModel(application: Application) : BaseViewModel(application) {
    /** A result of the login, with the message to show. */
    class ResultMessage(val message: String?, val data: Boolean)

    /** True while the shop login is asked for. */
    val loginSubject = MutableLiveData<Boolean>()

    private val results = MutableLiveData<ResultMessage>()

    val resultMessages: LiveData<ResultMessage> = results

    fun onUserUpdated(user: User) {
        addDisposable(
            "gss_state",
            CurrentUser.api.getGssLoginState().subscribeBy(
                onSuccess = { state ->
                    if (!state.loginRequired) {
                        loginSubject.postValue(false)
                        results.postValue(ResultMessage(null, true))
                    }
                },
                onError = { error -> results.postValue(ResultMessage(error.message, false)) },
            )
        )
    }
}
