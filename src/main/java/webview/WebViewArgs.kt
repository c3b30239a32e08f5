/*
 * Carries a web page's URL and shop flag between screens in a Bundle under the keys "url" and
 * "isShop". toBundle and fromBundle use the same keys, so a round trip gives back an equal
 * WebViewArgs.
 */
package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web page's arguments. */
data class WebViewArgs(
    val url: String? = null,
    val isShop: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isShop", this.isShop)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.setClassLoader(WebViewArgs::class.java.classLoader)
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __isShop: Boolean
            if (bundle.containsKey("isShop")) {
                __isShop = bundle.getBoolean("isShop")
            } else {
                __isShop = false
            }
            return WebViewArgs(__url, __isShop)
        }
    }
}
