/*
 * Fragment whose layout holds a WebView; once the binding exists, it enables JavaScript and loads
 * one fixed shop page.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle

import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentGoztepeShopWebHolderBinding
import se.velrivik.pitch.utils.BaseBindingFragment

class GoztepeShopWebHolderFragment :
    BaseBindingFragment<FragmentGoztepeShopWebHolderBinding>(R.layout.fragment_goztepe_shop_web_holder) {

    override fun onBindingCreated(binding: FragmentGoztepeShopWebHolderBinding, savedInstanceState: Bundle?) {
        with(binding.webView){
            // Set before loadUrl so that scripts run on the first page load.
            settings.javaScriptEnabled = true
            loadUrl("https://www.shop.example/kategori/kadin")
        }
    }
}
