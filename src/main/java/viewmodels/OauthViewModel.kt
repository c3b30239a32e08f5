package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.oauth.OauthProvider
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The OAuth providers the user can link, as the signed-in user's data lists them (reloaded when
 * the screen opens), and the provider's login link for linking one.
 */
class OauthViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.authRepository().api

    val connectedProvidersLDEntityList: LiveData<List<OauthProvider>> =
        toLiveData(CurrentUser.userStateSubject.map { it.value?.oauthProviders.orEmpty() })

    val errors = MutableLiveData<Throwable>()

    init {
        CurrentUser.refreshUser()
    }

    /** Gets the provider's login link and hands it to [open]. */
    fun openProviderLogin(provider: OauthProvider, open: (String) -> Unit) {
        addDisposable(
            "oauth_details",
            api.getOauthDetails(provider.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { details -> details.authDetails.loginUrl?.let(open) },
                    onError = { errors.value = it },
                )
        )
    }
}
