package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsHub
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.gms.internal.ads.lj_2
import databinding.FragmentSfcShopBinding
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment

class SouthamptonShopWebHolderFragment :
    BaseBindingFragment<FragmentSfcShopBinding>(R.layout.fragment_sfc_shop) {

    override val analyticsView = AnalyticsView.ShopScreenView
    private val navArgs: ShopWebArgs by navArgs()

    /**
     * Loads the tab's url, then logs and tracks its screen view.
     */
    fun openTab(tab: ShopTab) {
        lj_2.O(this, tab.redirectUrl)
        tab.analyticsView.also {
            AnalyticsHub.context.logScreenView(
                it.screenName,
                SouthamptonShopWebHolderFragment::class.simpleName ?: it.screenName
            )
            it.track(AnalyticsHub.context)
        }
    }

    override fun onBindingCreated(binding: FragmentSfcShopBinding, savedInstanceState: Bundle?) {
        // Only TICKETING and MERCH open a tab here. Any other type leaves the screen as inflated,
        // so HOSPITALITY is never opened from this path.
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
     * Each url is read once, when the enum class is first initialised.
     */
    enum class ShopTab(
        val analyticsView: AnalyticsView,
        val redirectUrl: String
    ) {
        TICKETING(
            AnalyticsView.TicketsScreenView,
            AnalyticsHelper.Holder.shopUrls().ticketingUrl()
        ),
        MERCH(
            AnalyticsView.MerchScreenView,
            AnalyticsHelper.Holder.shopUrls().merchUrl()
        ),
        HOSPITALITY(
            AnalyticsView.HospitalityScreenView,
            AnalyticsHelper.Holder.shopUrls().hospitalityUrl()
        ),
    }

}
