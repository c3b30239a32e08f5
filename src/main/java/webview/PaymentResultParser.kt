package webview

import android.webkit.JavascriptInterface

/**
 * Reads the bank's 3-D Secure result page, which the payment page's script hands over as HTML: its
 * form fields `status` ("success" or anything else) and `message`. A success goes to [onResult]
 * with the page's `order` field; a failure to [onError] with the message. A page without a status
 * is ignored.
 */
class PaymentResultParser(
    private val onResult: (order: String?) -> Unit,
    private val onError: (message: String?) -> Unit,
) {
    @JavascriptInterface
    fun parse(html: String) {
        val status = field(html, "status") ?: return
        if (status.equals("success", ignoreCase = true)) onResult(field(html, "order")) else onError(field(html, "message"))
    }

    /** The value of the page's input named [name]. */
    private fun field(html: String, name: String): String? =
        Regex("<input[^>]*name=[\"']$name[\"'][^>]*>", RegexOption.IGNORE_CASE).find(html)?.value?.let { input ->
            Regex("value=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(input)?.groupValues?.get(1)
        }
}
