/*
 * Tab host that lists tickets before merch and opens the tab named in its navigation arguments
 * rather than the first one.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsView
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import destinations.MerchDestination
import destinations.TicketsDestination
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabItem
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType
import se.velrivik.pitch.utils.AnalyticsHelper

internal class AGFShopWebHolderFragment : ShopWebHolderFragment(
    shopTabsItemsList = listOf(
        ShopWebTabItem(
            type = ShopWebTabType.TICKETING,
            url = AnalyticsHelper.shopLinks.ticketsUrl,
            titleId = R.string.tickets_tab,
            event = TicketsDestination,
            analyticsViewScreenEvent = AnalyticsView.TicketsScreenView
        ),
        ShopWebTabItem(
            type = ShopWebTabType.MERCH,
            url = AnalyticsHelper.shopLinks.merchUrl,
            titleId = R.string.merch,
            event = MerchDestination,
            analyticsViewScreenEvent = AnalyticsView.MerchScreenView
        )
    )
) {

    /**
     * Navigation arguments read through navArgs, which need the fragment's arguments bundle to be
     * set.
     */
    val args by navArgs<AGFShopWebArgs>()

    /**
     * Lazy, so args are read on first use and not during construction; a MERCH value selects
     * position 1 of this list.
     */
    override val tabType by lazy { args.shopWebTabType }

}
