/*
 * Passes the state and code that an OAuth provider returned to the auth API and, when the server
 * answers with the user, makes that user the current one.
 */
package account

import android.app.Application
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/** Links an OAuth provider to the signed-in user once its login came back to the app. */
class LinkingViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.authRepository().api

    /**
     * Both values are forwarded unchanged. A failure is only logged, so no error reaches the
     * screen and CurrentUser keeps whatever user it had.
     */
    fun linkOAuthAccount(state: String, code: String) {
        addDisposable(
            "link_oauth",
            api.linkOAuthAccount(state, code).subscribeBy(
                onSuccess = { user -> CurrentUser.setUser(user) },
                onError = { error -> logger(this).error.log("Linking the account failed", error) },
            )
        )
    }
}
