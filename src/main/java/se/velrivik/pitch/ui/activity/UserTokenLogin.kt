package se.velrivik.pitch.ui.activity

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.logger

/** The sign-in SDK took the user token: the user is read again. */
internal object UserTokenLoginSuccess : () -> Unit {
    override fun invoke() = CurrentUser.refreshUser()
}

internal object UserTokenLoginFailure : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = logger(this).error.log("User token login failed", error)
}
