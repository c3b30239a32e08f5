package se.velrivik.pitch.utils

import be.cymevel.appsupporter.R

object Filters {
    /** The feed's filter tags as choices: picking one hands on its index. */
    class FilterTagAdapter(private val onSelected: (Int) -> Unit, val style: FilterTagStyle) {
        fun select(index: Int) = onSelected(index)
    }
}

/** How the filter tags look: their colours, picked and not. */
object FilterTagStyle {
    val selectedColor = R.color.club_primary_color
    val color = R.color.divider
}
