package webview

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient

/** Hands each page that the 3-D Secure flow finishes loading to the page's "ResultParser". */
class PaymentWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        if (!activity.isFinishing) view.evaluateJavascript("ResultParser.parse(document.documentElement.outerHTML)", null)
    }
}
