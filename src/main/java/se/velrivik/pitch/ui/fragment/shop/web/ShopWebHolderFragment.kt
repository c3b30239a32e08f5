/*
 * Hosts shop web pages in a swipe-locked ViewPager2 with tabs, one page per ShopWebTabItem;
 * subclasses pass their own list to change order or content. Titles and page keys follow the list
 * order, so pager position N means list index N for titles, selection and analytics. tabType picks
 * the page opened first, and while resumed each page selection sends that item's event and screen
 * view to AnalyticsHub.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import be.cymevel.appsupporter.R
import com.google.android.material.tabs.TabLayoutMediator
import se.velrivik.pitch.databinding.FragmentShopWebHolderBinding
import destinations.MerchDestination
import destinations.TicketsDestination
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.PageTitle
import shopweb.ShopWebPagerAdapter
import se.velrivik.pitch.analytics.AnalyticsEvent

/**
 * Default order is merch then tickets; the list must not be empty, because tabType calls first()
 * on it during construction.
 */
abstract class ShopWebHolderFragment(
    val shopTabsItemsList: List<ShopWebTabItem> = listOf(
        ShopWebTabItem(
            type = ShopWebTabType.MERCH,
            url = AnalyticsHelper.shopLinks.merchUrl,
            titleId = R.string.merch,
            event = MerchDestination,
            analyticsViewScreenEvent = AnalyticsView.MerchScreenView
        ),
        ShopWebTabItem(
            type = ShopWebTabType.TICKETING,
            url = AnalyticsHelper.shopLinks.ticketsUrl,
            titleId = R.string.tickets,
            event = TicketsDestination,
            analyticsViewScreenEvent = AnalyticsView.TicketsScreenView
        )
    )
) : BaseBindingFragment<FragmentShopWebHolderBinding>(
    R.layout.fragment_shop_web_holder
) {

    override val analyticsView = AnalyticsView.ShopScreenView

    open val titleId = R.string.shop

    /**
     * Defaults to the first item's type, so the default list opens MERCH at position 0.
     */
    open val tabType = shopTabsItemsList.first().type

    override fun onBindingCreated(
        binding: FragmentShopWebHolderBinding,
        savedInstanceState: Bundle?
    ) {
        val titles = buildTabTitles()
        val pagerAdapter = ShopWebPagerAdapter(
            fragment = this,
            tabKeys = titles.map { it.key }
        )
        binding.viewPagerShop.apply {
            adapter = pagerAdapter
            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                tab.text = getString(tabItems[position].titleId)
            }.attach()

            // disable swipe
            isUserInputEnabled = false

            // A type missing from the list, such as NOTHING, leaves the pager at position 0; the
            // change is posted 100 ms later on the pager rather than set at once.
            tabItems.find { it.type == tabType }?.let {
                val position = tabItems.indexOf(it)
                postDelayed({ currentItem = position }, 100)
            }
        }
    }

    /**
     * Each title's key is the item's URL, so two items sharing a URL produce the same key.
     */
    fun buildTabTitles(): ArrayList<PageTitle.Item> =
        tabItems.map {
            PageTitle.Item(
                key = it.url,
                title = getString(it.titleId),
                null
            )
        }.toCollection(ArrayList<PageTitle.Item>())

    private val tabItems
        get() = shopTabsItemsList

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            tabItems.let {
                AnalyticsHub.track(it[position].event)
                // The runtime class name, for example AGFShopWebHolderFragment, is sent as the
                // screen class.
                AnalyticsHub.trackScreenView(
                    it[position].analyticsViewScreenEvent,
                    this@ShopWebHolderFragment.javaClass.simpleName
                )
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Registered only between onResume and onPause, so selections made while paused are not
        // tracked.
        binding.viewPagerShop.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPagerShop.registerOnPageChangeCallback(pageChangeCallback)
    }

    data class ShopWebTabItem(
        val type: ShopWebTabType,
        val url: String,
        @StringRes val titleId: Int,
        val event: AnalyticsEvent,
        val analyticsViewScreenEvent: AnalyticsView
    )

    enum class ShopWebTabType {
        MERCH,
        TICKETING,
        NOTHING
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
