package se.velrivik.pitch.otp

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden input under a code view: it takes the typed characters while the view around it draws
 * one item per position, so its own text and cursor are not shown.
 */
class OtpEditText(context: Context) : AppCompatEditText(context) {
    init {
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false
        background = null
    }
}
