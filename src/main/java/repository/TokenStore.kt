/*
 * Reads and writes both tokens through the secure preferences' value properties. save writes the
 * auth token first, then the refresh token, both taken from the same AuthToken.
 */
package repository

import j70.SecurePrefs
import se.velrivik.pitch.model.entities.response.AuthToken

/** The signed-in user's tokens, kept in the secure preferences. */
class TokenStore(private val securePrefs: SecurePrefs) {

    fun getAuthToken(): String? = securePrefs.authToken.value

    fun getRefreshToken(): String? = securePrefs.refreshToken.value

    fun save(token: AuthToken) {
        securePrefs.authToken.value = token.authToken
        securePrefs.refreshToken.value = token.refreshToken
    }
}
