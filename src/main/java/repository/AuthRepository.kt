package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.UserLoggedOutError
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.utils.TokenRefreshTracker

/** Signing in: the user's tokens, kept and refreshed. */
class AuthRepository(
    val api: ForzaApi,
    private val tokenStore: TokenStore,
    private val accountHelper: AccountHelper,
) {

    /**
     * New tokens for [authToken] from the stored refresh token. A refresh token the server refuses
     * (4xx) means the user is logged out: the error is a [UserLoggedOutError].
     */
    fun refreshToken(authToken: String): Single<AuthToken> {
        val refreshToken = tokenStore.getRefreshToken()
            ?: return Single.error(UserLoggedOutError(ForzaException("No refresh token", 401), ""))
        return api.refreshToken("Bearer $authToken", RefreshToken(refreshToken))
            .onErrorResumeNext { error: Throwable ->
                Single.error(if (error is ForzaException && error.code in 400..499) UserLoggedOutError(error, refreshToken) else error)
            }
            .doOnSuccess { TokenRefreshTracker.onRefreshed(it.authToken) }
    }

    /** Keeps the tokens; the app's account exists from then on. */
    fun saveToken(token: AuthToken) {
        tokenStore.save(token)
        accountHelper.addAccount()
    }
}
