package se.velrivik.pitch.otp

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import be.cymevel.appsupporter.R

/**
 * One box of a code view: the character at its position (or the hint's), outlined in the colour of
 * its state (1 = the box the next character goes to, 0 = the others); colours and text size come
 * from the code view's attributes.
 */
class OtpDigitView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context) {
    private val outline = GradientDrawable()
    private val colors: IntArray

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForzaOtpTextView)
        colors = intArrayOf(
            typedArray.getColor(R.styleable.ForzaOtpTextView_otpBackground, Color.GRAY),
            typedArray.getColor(R.styleable.ForzaOtpTextView_otpBackgroundActive, Color.BLACK)
        )
        setTextColor(typedArray.getColor(R.styleable.ForzaOtpTextView_otpTextColor, Color.BLACK))
        setHintTextColor(typedArray.getColor(R.styleable.ForzaOtpTextView_otpHintColor, Color.GRAY))
        val size = typedArray.getDimension(R.styleable.ForzaOtpTextView_otpTextSize, 0f)
        if (size > 0) setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size)
        typedArray.recycle()
        gravity = Gravity.CENTER
        outline.cornerRadius = resources.displayMetrics.density * 4
        background = outline
    }

    fun setViewState(state: Int) {
        outline.setStroke((resources.displayMetrics.density * (1 + state)).toInt(), colors[state])
    }

    fun setText(text: String) {
        hint = null
        super.setText(text)
    }

    fun setHintText(text: String) {
        super.setText("")
        hint = text
    }
}
