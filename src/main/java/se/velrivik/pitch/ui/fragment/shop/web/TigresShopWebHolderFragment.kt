/*
 * Builds a shop holder with two tabs, merch first and then tickets. Each tab gives
 * ShopWebHolderFragment its tab type, page URL, title string, destination event and analytics
 * screen view. Each event is the destination object that ends its run block.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import be.cymevel.appsupporter.R
import destinations.MerchDestination
import destinations.TicketsDestination
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.utils.AnalyticsHelper

class TigresShopWebHolderFragment : ShopWebHolderFragment(
    listOf(
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.MERCH,
            "https://store.example",
            titleId = R.string.merch,
            event = run {
                AnalyticsHelper.shopLinks.merchUrl
                MerchDestination
            },
            analyticsViewScreenEvent = AnalyticsView.MerchScreenView
        ),
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.TICKETING,
            "https://tickets.example/club",
            titleId = R.string.tickets,
            event = run {
                AnalyticsHelper.shopLinks.ticketsUrl
                TicketsDestination
            },
            analyticsViewScreenEvent = AnalyticsView.TicketsScreenView
        ),
    )
)
