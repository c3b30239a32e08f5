/*
 * An IllegalStateException that carries a message and a required cause.
 */
package se.velrivik.pitch.model

class RegisterUserError(msg: String, cause: Throwable) : IllegalStateException(msg, cause)
