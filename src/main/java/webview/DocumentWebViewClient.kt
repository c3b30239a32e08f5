package webview

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import pdfload.hideProgress

/** Pages of a document open in the web view itself; the progress goes once a page is loaded. */
class DocumentWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) = hideProgress(activity.findViewById(android.R.id.content))
}
