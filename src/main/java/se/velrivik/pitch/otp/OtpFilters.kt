package se.velrivik.pitch.otp

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filters of the code inputs.
 */
object OtpFilters {
    /** Keeps only the digits of what is typed or pasted. */
    class Digits : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            return if (digits.length == end - start) null else digits
        }
    }
}
