/*
 * An IllegalStateException whose message and cause may both be null.
 */
package se.velrivik.pitch.model

class UserLoginError(message: String?, cause: Throwable?) : IllegalStateException(message, cause)
