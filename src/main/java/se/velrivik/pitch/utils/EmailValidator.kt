package se.velrivik.pitch.utils

import android.util.Patterns

/** Whether a text is an e-mail address. */
object EmailValidator {
    fun isValid(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
