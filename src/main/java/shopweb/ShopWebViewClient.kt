package shopweb

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/**
 * Keeps the shop's pages in [webView]; on the web shop's own screen its progress bar shows while a
 * page loads.
 */
class ShopWebViewClient(private val fragment: Fragment, private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        (fragment as? ShopWebFragment)?.takeIf { it.hasBinding }?.setProgressVisible(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        (fragment as? ShopWebFragment)?.takeIf { it.hasBinding }?.setProgressVisible(false)
    }
}
