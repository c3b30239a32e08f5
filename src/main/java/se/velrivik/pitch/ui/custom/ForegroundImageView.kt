/*
 * An image view that paints its own foreground drawable above the image, tinted when a non-white
 * tint is set. setForeground detaches the old drawable and attaches the new one with this view as
 * its callback. It then syncs the new drawable's state and wraps it with the tint where needed.
 * Measuring and resizing stretch it over the whole view, and draw paints it after the image. The
 * state and verify overrides keep its state changes and redraw requests working.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import be.cymevel.appsupporter.R

class ForegroundImageView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet?, defStyle: Int = 0
) : AppCompatImageView(ctx, attrs, defStyle) {

    private var foregroundTint = Color.WHITE
    private var foregroundDrawable: Drawable? = null

    init {
        attrs?.let {
            val typedArray = ctx.obtainStyledAttributes(it, R.styleable.ForegroundImageView)
            // The tint is read first because assigning foreground on the next line calls
            // setForeground, which applies the current tint.
            foregroundTint = typedArray.getColor(1, foregroundTint)
            foreground = typedArray.getDrawable(0)
            typedArray.recycle()
        }
    }

    override fun getForeground() = foregroundDrawable

    override fun setForeground(drawable: Drawable?) {
        if (drawable == foregroundDrawable) return

        foregroundDrawable?.apply {
            callback = null
            unscheduleDrawable(this)
        }

        foregroundDrawable = drawable

        foregroundDrawable?.apply {
            callback = this@ForegroundImageView
            if (isStateful) state = drawableState
        }

        // White counts as no tint, so the drawable is only wrapped for other colors.
        if (foregroundTint != Color.WHITE) {
            foregroundDrawable = foregroundDrawable?.let {
                DrawableCompat.wrap(it).apply {
                    DrawableCompat.setTint(this, foregroundTint)
                }
            }
        }

        // A new layout gives the new foreground its bounds.
        requestLayout()
        invalidate()
    }

    override fun verifyDrawable(who: Drawable) = super.verifyDrawable(who) || who == foregroundDrawable

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundDrawable?.apply { if (isStateful) state = drawableState }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundDrawable?.jumpToCurrentState()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        foregroundDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        foregroundDrawable?.apply {
            setBounds(0, 0, w, h)
            invalidate()
        }
    }

    /**
     * onSizeChanged does not run when the size stays the same, so this measure pass is what sizes
     * a newly set foreground.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        foregroundDrawable?.apply {
            setBounds(0, 0, measuredWidth, measuredHeight)
            invalidate()
        }
    }
}
