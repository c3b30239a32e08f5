/*
 * Lays out a horizontal row of equal-width ProgressBar segments. Setting segmentsCount clears the
 * row and builds that many bars through the current progressBarFactory. That factory either
 * creates a default horizontal-style bar or inflates one from a layout resource. The XML
 * attributes choose the factory first and then the count, because the setter reads the factory.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import be.cymevel.appsupporter.R

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface ProgressBarFactory {
        fun createProgressBar(parent: SegmentedProgressBar): ProgressBar
    }

    class DefaultProgressBarFactory : ProgressBarFactory {
        override fun createProgressBar(parent: SegmentedProgressBar) =
            ProgressBar(parent.context, null, 0, androidx.appcompat.R.style.Widget_AppCompat_ProgressBar_Horizontal)
    }

    class LayoutProgressBarFactory(val layoutResId: Int) : ProgressBarFactory {
        override fun createProgressBar(parent: SegmentedProgressBar): ProgressBar {
            return LayoutInflater.from(parent.context).inflate(
                layoutResId,
                parent,
                false
            ) as ProgressBar
        }
    }

    var progressBarFactory: ProgressBarFactory = DefaultProgressBarFactory()

    /**
     * Any assignment rebuilds every bar and discards its progress. Zero or negative values just
     * empty the row.
     */
    var segmentsCount = 0
        set(value) {
            field = value
            removeAllViews()
            for (i in 0 until value) {
                addView(
                    progressBarFactory.createProgressBar(this@SegmentedProgressBar).apply {
                        (layoutParams as? LayoutParams ?: LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                            width = 0
                            weight = 1f
                            layoutParams = this
                        }
                    }
                )
            }
        }

    init {
        orientation = HORIZONTAL
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar)
            progressBarFactory =
                typedArray.getResourceId(0, 0).takeIf { it != 0 }
                    ?.let { LayoutProgressBarFactory(it) } ?: DefaultProgressBarFactory()
            segmentsCount = typedArray.getInteger(1, 0)
            typedArray.recycle()
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child !is ProgressBar) throw IllegalArgumentException("$child is not supported")
    }
}
