// Stand-in for CustomGauge (pl.pawelkleczkowski.customgauge, not on Maven Central): a gauge of [value] between
// [startValue] and [endValue], drawn here as a horizontal bar.
package pl.pawelkleczkowski.customgauge

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CustomGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    var startValue = 0
        set(value) {
            field = value
            update()
        }
    var endValue = 0
        set(value) {
            field = value
            update()
        }
    var value = 0
        set(value) {
            field = value
            update()
        }

    private fun update() {
        max = (endValue - startValue).coerceAtLeast(0)
        progress = (value - startValue).coerceIn(0, max)
    }
}
