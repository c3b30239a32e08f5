package shopweb

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment
import webview.WebViewArgs

/** One shop page a tab: the tab's key is the url that its page loads. */
class ShopWebPagerAdapter(fragment: Fragment, private val tabKeys: List<String>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabKeys.size

    override fun createFragment(position: Int): Fragment = ShopWebViewFragment().apply {
        arguments = WebViewArgs(url = tabKeys[position], isShop = true).toBundle()
    }
}
