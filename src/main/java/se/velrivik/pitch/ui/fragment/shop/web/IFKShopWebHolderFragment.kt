/*
 * Tab host that lists tickets before merch and swaps the default shop title resource for the
 * tickets string.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsView
import be.cymevel.appsupporter.R
import destinations.MerchDestination
import destinations.TicketsDestination
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabItem
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType
import se.velrivik.pitch.utils.AnalyticsHelper

internal class IFKShopWebHolderFragment : ShopWebHolderFragment(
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
     * Only the title changes; tabType is not overridden, so it stays the first list entry,
     * TICKETING, and the pager opens at position 0.
     */
    override val titleId = R.string.tickets

}
