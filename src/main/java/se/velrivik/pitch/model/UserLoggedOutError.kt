/*
 * A ForzaException copied from another that also carries a refresh token. Its text shows the code,
 * message and error type, and adds the token only when Environment.isDebug() is true.
 */
package se.velrivik.pitch.model

import se.velrivik.pitch.utils.Environment

class UserLoggedOutError(fe: ForzaException, val refreshToken: String) : ForzaException(fe) {
    override fun toString(): String {
        return if (Environment.isDebug())
            """UserLoggedOutError { code: $code, message: $message, type=${getErrorType()}, refreshToken=$refreshToken }"""
        else """UserLoggedOutError { code: $code, message: $message, type=${getErrorType()} }"""
    }
}
