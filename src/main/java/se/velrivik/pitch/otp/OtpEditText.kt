package se.velrivik.pitch.otp

import android.content.Context
import android.graphics.Color
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden input under a code view: it takes the typed characters while the view around it draws
 * one item per position, so its own text and cursor are not shown. In [mode] 2 (digits) the
 * keyboard is the number pad.
 */
class OtpEditText(context: Context, mode: Int = 0) : AppCompatEditText(context) {
    init {
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false
        background = null
        if (mode == 2) inputType = InputType.TYPE_CLASS_NUMBER
    }
}
