/*
 * Draws progress in its own background, which must be a LayerDrawable whose second layer is a
 * ClipDrawable. setValue maps the range 0 to maxLevel onto the clip level.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Progress view
 */
class ProgressConstraintLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Maximum progress value
     * @see setValue
     */
    private val maxLevel = 100

    /**
     * Set progress value
     */
    @Synchronized
    fun setValue(value: Int) {
        val backgroundDrawable: LayerDrawable? =
            background as LayerDrawable?
        val progressDrawable: ClipDrawable? =
            backgroundDrawable?.getDrawable(1) as ClipDrawable?
        val level = (10000 * value) / maxLevel
        progressDrawable?.level = level
        progressDrawable?.alpha = 70
        drawableStateChanged()
    }
}
