/*
 * Recolours a Lottie animation at runtime from a fixed list of key path and colour resource pairs.
 * For each pair, transform resolves the colour against the given context and registers value
 * callbacks on the drawable. A colour callback is always added, and an opacity callback fed from
 * the same colour's alpha is added for some colours. Light and Dark are preset subclasses with
 * eight pairs each, covering the start and end line and fill layers of a left and a right half.
 * They differ only in their line colour resources.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.alpha
import be.cymevel.appsupporter.R
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

open class LikeIconTransformer(
    private vararg val paths: Pair<String, Int>
) : LikeButton.IconTransformer {

    /**
     * Each colour is resolved once per call and captured as a constant in its callback, so a
     * change of theme or night mode needs another call with the new context.
     */
    override fun transform(
        context: Context,
        drawable: LottieDrawable
    ) {
        paths.forEach { (keyPath, colorRes) ->
            val color = ContextCompat.getColor(context, colorRes)
            if (color.alpha != 100) {
                drawable.addValueCallback(
                    KeyPath(*(keyPath.split(*charArrayOf()) + "**").toTypedArray()),
                    LottieProperty.OPACITY,
                    SimpleLottieValueCallback<Int> { color.alpha }
                )
            }
            // This callback is added for every pair, whether or not the opacity branch above ran.
            drawable.addValueCallback(
                KeyPath(*(keyPath.split(*charArrayOf()) + "**").toTypedArray()),
                LottieProperty.COLOR,
                SimpleLottieValueCallback<Int> { color }
            )
        }
    }

    class Light : LikeIconTransformer(
        "left line color start.left line color start" to R.color.heart_unselected_stroke_light,
        "left fill color start.left fill color start" to R.color.transparent,
        "left line color end.left line color end" to R.color.heart_1_outline_light,
        "left fill color end.left fill color end" to R.color.heart_1,
        "right line color start.right line color start" to R.color.heart_unselected_stroke_light,
        "right fill color start.right fill color start" to R.color.transparent,
        "right line color end.right line color end" to R.color.heart_2_outline_light,
        "right fill color end.right fill color end" to R.color.heart_2,
    )

    class Dark : LikeIconTransformer(
        "left line color start.left line color start" to R.color.heart_unselected_stroke_dark,
        "left fill color start.left fill color start" to R.color.transparent,
        "left line color end.left line color end" to R.color.heart_1_outline_dark,
        "left fill color end.left fill color end" to R.color.heart_1,
        "right line color start.right line color start" to R.color.heart_unselected_stroke_dark,
        "right fill color start.right fill color start" to R.color.transparent,
        "right line color end.right line color end" to R.color.heart_2_outline_dark,
        "right fill color end.right fill color end" to R.color.heart_2,
    )
}
