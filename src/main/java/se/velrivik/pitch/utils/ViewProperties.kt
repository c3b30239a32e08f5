/*
 * Property objects through which an animator reads and writes view sizes: a layout size picked by
 * a kind code, a spacer's height, and a text's size. Each setter writes through the view's layout
 * params or its text size, so the new value is applied at the view's next layout.
 */
package se.velrivik.pitch.utils

import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

/** An animatable size of a view's layout: [kind] 7 is its width and height, 15 its margins on all sides. */
class IntProperty(private val kind: Int) : Property<View, Int>(Int::class.javaObjectType, "layout$kind") {
    /**
     * Reads one value that stands for the whole group: for kind 7 the width alone, and for 15 the
     * left margin alone. Any other kind throws, on get as on set.
     */
    override fun get(view: View): Int = when (kind) {
        7 -> view.layoutParams.width
        15 -> (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        else -> throw IllegalArgumentException("No layout property $kind")
    }

    override fun set(view: View, value: Int) {
        val params = view.layoutParams
        when (kind) {
            7 -> { params.width = value; params.height = value }
            15 -> (params as ViewGroup.MarginLayoutParams).setMargins(value, value, value, value)
            else -> throw IllegalArgumentException("No layout property $kind")
        }
        // Assigning the params back is what makes the view lay out again; changing their fields
        // alone would not request a new layout.
        view.layoutParams = params
    }
}

object SpaceProperties {
    /** A spacer's height in pixels. */
    val HEIGHT = object : Property<Space, Int>(Int::class.javaObjectType, "height") {
        override fun get(space: Space): Int = space.layoutParams.height
        override fun set(space: Space, value: Int) {
            // The params are changed and then assigned back, so the new height takes effect at the
            // next layout.
            space.layoutParams = space.layoutParams.apply { height = value }
        }
    }
}

object TextProperties {
    /** A text's size in pixels. */
    val TEXT_SIZE = object : Property<TextView, Float>(Float::class.javaObjectType, "textSize") {
        override fun get(view: TextView): Float = view.textSize
        // COMPLEX_UNIT_PX keeps the value in pixels, which matches what textSize returns, so get
        // and set use the same unit.
        override fun set(view: TextView, value: Float) = view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, value)
    }
}
