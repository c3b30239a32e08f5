/*
 * Keeps a MaterialButton fully rounded: on every size change the corner radius becomes half the
 * new height, so a 48 px button gets 24 px and semicircular ends. Subclasses cannot override this.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class RoundCornersButton : MaterialButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    final override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        cornerRadius = h / 2
    }
}
