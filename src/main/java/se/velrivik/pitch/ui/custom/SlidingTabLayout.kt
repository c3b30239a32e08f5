package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** A tab strip over a [ViewPager]: a tab for each page, titled as the pager's adapter says. */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    /** Follows [viewPager]; with [autoRefresh] the tabs follow changes of its adapter. */
    fun setViewPager(viewPager: ViewPager, autoRefresh: Boolean) = setupWithViewPager(viewPager, autoRefresh)
}
