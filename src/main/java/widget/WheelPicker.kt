/*
 * Turns NumberPicker's integer value into a position in data, whose labels are shown through
 * displayedValues. The value-change listener forwards each position to itemSelectedListener, which
 * may be set or replaced at any time.
 */
package widget

import android.content.Context
import android.widget.NumberPicker

/** A wheel of labels ([data]); picking one calls [itemSelectedListener] with its position. */
class WheelPicker(context: Context) : NumberPicker(context) {
    var data: List<Any> = emptyList()
        set(value) {
            field = value
            displayedValues = null
            minValue = 0
            // An empty list still gives the range 0..0, so the wheel keeps one unlabeled position
            // 0.
            maxValue = maxOf(0, value.size - 1)
            displayedValues = if (value.isEmpty()) null else value.map { it.toString() }.toTypedArray()
        }

    var itemSelectedListener: ((Int) -> Unit)? = null

    var selectedItemPosition: Int
        get() = value
        set(position) {
            value = position
        }

    init {
        wrapSelectorWheel = false
        setOnValueChangedListener { _, _, position -> itemSelectedListener?.invoke(position) }
    }
}
