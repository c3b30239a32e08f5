package se.velrivik.pitch.utils

import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout

/** The tab of a pager's page: its title, an optional icon, and what the page is known by or shows beside the title. */
sealed class PageTitle(val title: String, @DrawableRes val icon: Int?) {

    /** A page known by [key] (e.g. the url it opens). */
    class Item(val key: String, title: String, icon: Int?) : PageTitle(title, icon)

    /** A page whose tab also shows [value] (e.g. a LiveData count of what is new on it). */
    class Holder<T>(val value: T?, title: String, icon: Int?) : PageTitle(title, icon)

    /** Hands the position of the tab selected and of the tab left to its two functions. */
    class SelectionListener(
        private val onSelected: (Int) -> Unit,
        private val onUnselected: (Int) -> Unit
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab.position)

        override fun onTabUnselected(tab: TabLayout.Tab) = onUnselected(tab.position)

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }
}
