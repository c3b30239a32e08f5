/*
 * Builds a one-time-code input from an OtpEditText that holds the actual text, plus a weighted row
 * of OtpDigitView boxes, one per character. Attributes are read once in init. Every edit then
 * flows through the TextWatcher, which notifies otpListener, copies each character into its box
 * via setOTP(CharSequence) and moves the highlight with setFocus. The String overload of setOTP
 * only writes into the edit text, so programmatic values take the same path as typing.
 */
package se.velrivik.pitch.ui.custom.forzaotptextview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.Arrays
import be.cymevel.appsupporter.R
import se.velrivik.pitch.otp.OtpDigitView
import se.velrivik.pitch.otp.OtpEditText
import se.velrivik.pitch.otp.OtpFilters
import se.velrivik.pitch.otp.OtpListener
import se.velrivik.pitch.utils.dpToPx

class ForzaOtpTextView
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var editText: OtpEditText? = null
    private var otpViews: ArrayList<OtpDigitView>? = null
    var otpListener: OtpListener? = null
    private var otpLength: Int = 0

    private var hintText: String? = null
    private var mode = 2
    private var boxMarginHorizontal: Int = 0
    private var boxMarginTop: Int = 0
    private var boxMarginBottom: Int = 0

    val otp: String?
        get() {
            editText?.text?.let {
                return it.toString()
            }

            return null
        }

    init {

        val SKIP_FILTER = OtpFilters.Digits()

        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForzaOtpTextView)

        // Attribute indices within R.styleable.ForzaOtpTextView
        otpLength = typedArray.getInt(17, 4)

        otpViews = ArrayList()

        // The length defaults to 4 when the attribute is absent; zero or a negative value aborts
        // construction before any child view is created.
        if (otpLength <= 0) {
            throw IllegalStateException("Please specify the length of the otp view")
        }

        val pinBg = typedArray.getString(18)

        var boxSize = typedArray.getDimension(26, dpToPx(48f, context.resources))
        var boxHeight = typedArray.getDimension(11, dpToPx(48f, context.resources))

        boxMarginHorizontal = typedArray.getDimension(10, dpToPx(4f, context.resources)).toInt()
        boxMarginTop = typedArray.getDimension(9, dpToPx(4f, context.resources)).toInt()
        boxMarginBottom = typedArray.getDimension(6, dpToPx(4f, context.resources)).toInt()

        hintText = typedArray.getString(14)
        mode = typedArray.getInt(16, 2)

        var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER

        editText = OtpEditText(getContext(), mode)
        // The length filter caps input at otpLength characters; mode 2 grows the array to append
        // the digit filter after it.
        var filters: Array<InputFilter?> = arrayOfNulls(1)
        filters[0] = InputFilter.LengthFilter(otpLength)
        if (mode == 2) {
            filters = Arrays.copyOf(filters, 2)
            filters[1] = SKIP_FILTER
        }

        editText?.filters = filters

        setTextWatcher(editText)

        // The edit text is added before the box container, so the container is stacked above it in
        // this FrameLayout.
        addView(editText, params)

        params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val container = LinearLayout(getContext())
        container.weightSum = otpLength.toFloat()
        addView(container, params)

        for (i in 0 until otpLength) {

            val textView = OtpDigitView(getContext(), attrs)
            textView.setViewState(0)

            params = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.weight = 1f

            val isFirstPosition = i == 0
            val isLastPosition = i == otpLength - 1

            // Only inner edges get half the horizontal margin, so neighbours end up a full margin
            // apart: with 8px a middle box has 4px on each side, and the row's outer edges get
            // none.
            if(isFirstPosition && isLastPosition) {
                params.setMargins(0, boxMarginTop, 0, boxMarginBottom)
            } else if(isFirstPosition) {
                params.setMargins(0, boxMarginTop, boxMarginHorizontal / 2, boxMarginBottom)
            } else if(isLastPosition) {
                params.setMargins(boxMarginHorizontal / 2, boxMarginTop, 0, boxMarginBottom)
            } else {
                params.setMargins(boxMarginHorizontal / 2, boxMarginTop, boxMarginHorizontal / 2, boxMarginBottom)
            }

            container.addView(textView, i, params)
            otpViews?.add(textView)
        }

        if (pinBg != null) {
            setOTP(pinBg)
        } else {
            setOTP("")
        }

        typedArray.recycle()
    }

    // Focus goes straight to the inner edit text; the result is false when it does not exist or
    // refuses focus.
    override fun requestFocus(
            direction: Int,
            previouslyFocusedRect: Rect?): Boolean {
        return if (editText != null) {
            editText?.requestFocus(direction, previouslyFocusedRect) ?: false
        } else {
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is three quarters of one box's width in integer arithmetic: a 400px wide view
        // with 4 boxes gets 400 / 4 * 3 / 4 = 75px, forced with EXACTLY.
        val height = width / (otpViews?.size ?: 4) * 3 / 4

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    private fun setTextWatcher(editText: OtpEditText?) {

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The listener sees every change, and onOtpComplete fires each time the text
                // length equals otpLength; with no listener the boxes still update.
                if (otpListener != null) {
                    otpListener?.onInteraction()
                    if (s.length == otpLength) {
                        otpListener?.onOtpComplete(s.toString())
                    }
                }

                // s is a CharSequence, so this calls the overload that paints the boxes, not the
                // one that writes back into the edit text.
                setOTP(s)
                setFocus(s.length)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    // View state 1 marks the focused box, 0 the others
    private fun setFocus(position: Int) {

        if (otpViews != null) {

            val length = otpViews!!.size

            for (i in 0 until length) {

                if (i == position) {
                    otpViews!![i].setViewState(1)
                } else {
                    otpViews!![i].setViewState(0)
                }
            }

            // Once every box is filled the position is one past the end, so the last box stays
            // highlighted: for 4 boxes and 4 characters the loop clears all four and this sets
            // index 3.
            if (position == otpViews!!.size) {
                otpViews!![otpViews!!.size - 1].setViewState(1)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: View.OnTouchListener) {
        super.setOnTouchListener(l)
        editText?.setOnTouchListener(l)
    }

    fun setOTP(otp: CharSequence) {

        if (otpViews != null) {
            val length = otpViews!!.size
            for (i in 0 until length) {
                // Box i shows character i of the text; boxes past the text show either nothing or
                // character i of hintText.
                if (i < otp.length) {
                    otpViews!![i].setText(otp[i].toString())
                } else {
                    if (hintText?.isEmpty() != false) {
                        otpViews!![i].setText("")
                    } else {
                        otpViews!![i].setHintText(hintText!![i].toString())
                    }
                }
            }
        }
    }

    // Writes into the edit text only; the boxes and focus follow through the TextWatcher.
    fun setOTP(otp: String) {
        editText?.setText(otp)
    }
}
