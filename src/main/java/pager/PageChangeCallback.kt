package pager

import androidx.viewpager2.widget.ViewPager2

/** A pager's page that became the selected one. */
abstract class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
    abstract fun onPageChanged(position: Int)

    override fun onPageSelected(position: Int) = onPageChanged(position)
}

/** A pager's page that became the selected one. */
interface OnPageSelectedListener {
    fun onPageSelected(position: Int)
}
