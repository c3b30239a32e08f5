/*
 * Shows a 3-D Secure payment page from the HTML body of a Secure3DInfo passed in the intent, in a
 * WebView with JavaScript on. A progress bar sits centred above it. The page's scripts can call
 * resultParser under the name "ResultParser". resultParser reports results to this activity
 * through PaymentResultCallback and PaymentErrorHandler. With no Secure3DInfo extra, the activity
 * finishes.
 */
package se.velrivik.pitch.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo
import webview.PaymentResultParser
import webview.PaymentWebViewClient

class Payment3DSecureActivity : AppCompatActivity() {

    private var progressBar: ContentLoadingProgressBar? = null
    private lateinit var webView: WebView

    private val finishRunnable = Runnable {
        finish()
    }
    /**
     * Built lazily, so the parser and its two helpers are first created when
     * addJavascriptInterface reads this property during onCreate.
     */
    private val resultParser by lazy {
        PaymentResultParser(PaymentResultCallback(this), PaymentErrorHandler(this))
    }
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        progressBar = ContentLoadingProgressBar(ContextThemeWrapper(this, R.style.Widget_AppCompat_ProgressBar))
        val containerLayout = FrameLayout(this).apply {
            webView = WebView(this@Payment3DSecureActivity).also { webView ->
                webView.settings.run {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                }
                // Registered before any content loads, so scripts on the first page can already
                // reach the object.
                webView.addJavascriptInterface(resultParser, "ResultParser")
                webView.webViewClient = PaymentWebViewClient(this@Payment3DSecureActivity)
                webView.webChromeClient = WebChromeClient()
                addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }.let {
                addView(progressBar, it)
            }
        }

        setContentView(containerLayout)

        val info = intent.getParcelableExtra<Secure3DInfo>(ARG_3D_INFO)
        if (info != null) {
            // The base URL is null, so the page has no origin of its own. If the info has no HTML
            // body, nothing is loaded and the activity stays open.
            info.responseHtmlBody?.let { webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }
        } else {
            finish()
        }
    }

    companion object {
        private const val ARG_3D_INFO = "3D_info"
    }
}
