/*
 * Sets up a WebView for ad content with scrollbars hidden, JavaScript, multiple windows and DOM
 * storage enabled, and focus allowed.
 */
package se.velrivik.pitch.googleads.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class AdWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        settings.run {
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        // Third-party cookies are accepted for this view only, since the setting is made per
        // WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        isFocusable = true
    }
}
