/*
 * Opens the shop tab picked by the navigation argument in another app through an ACTION_VIEW
 * intent, then logs a screen view and tracks the tab's analytics view. The fragment's own layout
 * gets no content here. ShopTab pairs each tab with its URL and analytics view.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsHub
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import android.content.Intent
import android.net.Uri
import se.velrivik.pitch.databinding.FragmentSfcShopBinding2 as FragmentSfcShopBinding
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment

class SouthamptonShopWebHolderFragment :
    BaseBindingFragment<FragmentSfcShopBinding>(R.layout.fragment_sfc_shop) {

    override val analyticsView = AnalyticsView.ShopScreenView
    private val navArgs: ShopWebArgs by navArgs()

    fun openTab(tab: ShopTab) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tab.redirectUrl)))
        tab.analyticsView.also {
            AnalyticsHub.context.logScreenView(
                it.screenName,
                SouthamptonShopWebHolderFragment::class.simpleName ?: it.screenName
            )
            it.track(AnalyticsHub.context)
        }
    }

    override fun onBindingCreated(binding: FragmentSfcShopBinding, savedInstanceState: Bundle?) {
        // Any type besides TICKETING and MERCH opens nothing, so HOSPITALITY is not reached from
        // this method.
        when (navArgs.type) {
            ShopWebHolderFragment.ShopWebTabType.TICKETING -> openTab(
                ShopTab.TICKETING
            )

            ShopWebHolderFragment.ShopWebTabType.MERCH -> openTab(
                ShopTab.MERCH
            )

            else -> {

            }
        }
    }

    /**
     * Entry URLs are read from AnalyticsHelper.shopLinks once, when the enum class is first
     * initialised.
     */
    enum class ShopTab(
        val analyticsView: AnalyticsView,
        val redirectUrl: String
    ) {
        TICKETING(
            AnalyticsView.TicketsScreenView,
            AnalyticsHelper.shopLinks.ticketsUrl
        ),
        MERCH(
            AnalyticsView.MerchScreenView,
            AnalyticsHelper.shopLinks.merchUrl
        ),
        HOSPITALITY(
            AnalyticsView.HospitalityScreenView,
            AnalyticsHelper.shopLinks.hospitalityUrl
        ),
    }

}
