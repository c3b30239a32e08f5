package notifications

import android.content.Context
import android.net.Uri

/** A push with a deep_link (TYPE/id, with or without a scheme): it opens that link. */
class DeepLinkHandler(context: Context) : MessageHandler(context) {

    override fun navigateUri(data: Map<String, String>): Uri? {
        val link = data["deep_link"] ?: return null
        return Uri.parse(if ("://" in link) link else "navigate://$link").buildUpon().scheme("navigate").build()
    }
}
