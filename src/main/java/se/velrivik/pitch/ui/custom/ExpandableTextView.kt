/*
 * A collapsible text section that switches between Collapsed and Expanded when the header or the
 * arrow is tapped. Initialization inflates the layout into this view and looks up its three
 * children. It sets up the parent layout with no button or shadow and a 200 ms animation. The
 * collapsed height equals the header height, so only the header shows when collapsed. The arrow
 * uses a default drawable unless the styled attribute at index 0 supplies one.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import be.cymevel.appsupporter.R
import expandable.ExpandState
import expandable.ExpandableLayout

class ExpandableTextView(ctx: Context, attrs: AttributeSet?) : ExpandableLayout(ctx, attrs) {

    private val arrowIcon: ImageView
    private val header: TextView
    val expandableContent: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_expandable_text_view, this, true)

        // requireViewById throws if the inflated layout lacks the id.
        arrowIcon = requireViewById(R.id.arrow_icon)
        header = requireViewById(R.id.header)
        expandableContent = requireViewById(R.id.expandable_content)

        setShowButton(false)
        setShowShadow(false)
        setAnimationDuration(200)
        setCollapsedHeight(resources.getDimensionPixelSize(R.dimen.expandable_text_header_height))

        expandState = ExpandState.Collapsed

        var arrowDrawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_arrow_down_main)
        attrs?.let {
            val typedArray = ctx.obtainStyledAttributes(it, R.styleable.ExpandableTextView)
            val customArrowDrawable = typedArray.getDrawable(0)
            if (customArrowDrawable != null) {
                arrowDrawable = customArrowDrawable
            }
            typedArray.recycle()
        }

        arrowIcon.setImageDrawable(arrowDrawable)
        arrowIcon.setOnClickListener { toggleExpandState() }
        header.setOnClickListener { toggleExpandState() }
    }

    private fun toggleExpandState() {
        // Any other state leaves expandState unchanged.
        expandState = when (expandState) {
            ExpandState.Collapsed -> ExpandState.Expanded
            ExpandState.Expanded -> ExpandState.Collapsed
            else -> return
        }
    }
}
