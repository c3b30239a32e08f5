package se.velrivik.pitch.ui.fragment.shop.web

import be.cymevel.appsupporter.R
import destinations.MerchDestination
import destinations.TicketsDestination
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.utils.AnalyticsHelper

/**
 * Two fixed tabs, merch first and then tickets, with hard-coded urls.
 */
class TigresShopWebHolderFragment : ShopWebHolderFragment(
    listOf(
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.MERCH,
            "https://store.example",
            titleRes = R.string.merch,
            destination = run {
                AnalyticsHelper.Holder.shopLinks().merch()
                /**
                 * The destination is always MerchDestination; the call above runs only for its
                 * effect.
                 */
                MerchDestination
            },
            analyticsView = AnalyticsView.MerchScreenView
        ),
        ShopWebHolderFragment.ShopWebTabItem(
            ShopWebHolderFragment.ShopWebTabType.TICKETING,
            "https://tickets.example/club",
            titleRes = R.string.tickets,
            destination = run {
                AnalyticsHelper.Holder.shopLinks().tickets()
                TicketsDestination
            },
            analyticsView = AnalyticsView.TicketsScreenView
        ),
    )
)
