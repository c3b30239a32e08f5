/*
 * PIN entry built from an OtpEditText limited to digits and codeLength characters, plus a row of
 * ImageViews, one per digit. Each item is painted empty, filled or focused by swapping its
 * drawable and tint. Attributes are read once in init. After that, each text change goes through
 * the TextWatcher, which informs listener and repaints every item via setItemsFocus.
 */
package se.velrivik.pitch.ui.custom.pin

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import be.cymevel.appsupporter.R
import se.velrivik.pitch.otp.OtpFilters
import se.velrivik.pitch.otp.OtpEditText

class PinCodeTextView constructor(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private lateinit var itemViews: List<ImageView>
    lateinit var editText: OtpEditText
        private set

    private var codeLength: Int = 0
    var listener: PinListener? = null
    private var emptyTint: Int = Color.GRAY
    private var filledTint: Int = Color.BLACK
    private var focusedTint: Int = Color.LTGRAY
    private var itemSpacing: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinCodeTextView)

        // Attribute indices within R.styleable.PinCodeTextView
        codeLength = typedArray.getInt(4, 4)

        // Tints are read as plain integers, falling back to gray, black and light gray.
        emptyTint = typedArray.getInt(0, emptyTint)
        filledTint = typedArray.getInt(1, filledTint)
        focusedTint = typedArray.getInt(2, focusedTint)

        // Spacing defaults to 8dp converted to pixels and is applied on both sides of each item,
        // so 8dp spacing leaves 16dp between neighbours.
        itemSpacing = typedArray.getDimensionPixelSize(
            3,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (8).toFloat(), context.resources.displayMetrics).toInt()
        )

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        editText = OtpEditText(context)
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Digits are filtered before the length cap of codeLength characters, which defaults to 4.
        editText.filters = arrayOf(OtpFilters.Digits(), InputFilter.LengthFilter(codeLength))
        setTextWatcher(editText)

        addView(editText, params)

        val containerParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val container = LinearLayout(context)
        container.weightSum = codeLength.toFloat()
        addView(container, containerParams)

        // Items are created empty in order and added to the container at their own index, so
        // itemViews[i] is the i-th box on screen.
        itemViews = (0 until codeLength).map {
            ImageView(context).apply {
                setItemState(this, PinState.EMPTY)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }.also { views ->
            views.mapIndexed { index, imageView ->
                val imageViewLP = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(itemSpacing, 0, itemSpacing, 0)
                    gravity = Gravity.CENTER
                }

                container.addView(imageView, index, imageViewLP)
            }
        }

        typedArray.recycle()
    }

    private fun setTextWatcher(editText: OtpEditText?) {

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // onChanged fires on every edit; onCodeEntered fires only when the text reaches
                // exactly codeLength characters.
                listener?.onChanged()

                if (s.length == codeLength) {
                    listener?.onCodeEntered(s.toString())
                }

                setItemsFocus(s.length)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun setItemState(imageView: ImageView, state: PinState) {
        imageView.setImageResource(state.drawableRes)
        // mutate keeps the tint on this ImageView's drawable instead of on drawable state shared
        // with other uses of the same resource.
        imageView.drawable.mutate().setTint(
            when (state) {
                PinState.FILLED -> filledTint
                PinState.EMPTY -> emptyTint
                PinState.FOCUSED -> focusedTint
            }
        )
    }

    /**
     * With codeLength 4 and filledLength 2, items 0 and 1 are filled, item 2 is focused only if
     * this view or its edit text has focus, and item 3 is empty; with filledLength 4 no item shows
     * focus.
     */
    fun setItemsFocus(filledLength: Int) {
        itemViews.forEachIndexed { index, imageView ->
            when {
                index < filledLength -> setItemState(imageView, PinState.FILLED)
                index == filledLength -> {
                    val isFocused = editText.isFocused || isFocused
                    setItemState(imageView, if(isFocused) PinState.FOCUSED else PinState.EMPTY)
                }
                else -> setItemState(imageView, PinState.EMPTY)
            }
        }
    }

    /**
     * FOCUSED shares the empty drawable and differs only by the tint that setItemState picks.
     */
    enum class PinState(@DrawableRes val drawableRes: Int) {
        EMPTY(R.drawable.bg_pin_empty),
        FILLED(R.drawable.bg_pin_filled),
        FOCUSED(R.drawable.bg_pin_empty)
    }

    interface PinListener {
        fun onChanged()

        fun onCodeEntered(code: String)
    }

}
