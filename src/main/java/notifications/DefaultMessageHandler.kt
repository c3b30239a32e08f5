package notifications

import android.content.Context
import android.net.Uri
import se.velrivik.pitch.model.entities.response.Type

/**
 * Any other push: with a known resource_type (a content type's id) it opens resource_id of that
 * type, on the type's channel; otherwise it only opens the app.
 */
class DefaultMessageHandler(context: Context) : MessageHandler(context) {

    private fun type(data: Map<String, String>) = Type.values().find { it.strId == data["resource_type"] }

    override fun navigateUri(data: Map<String, String>): Uri? = type(data)?.let { navigateUri(it.name, data["resource_id"]) }

    override fun channel(data: Map<String, String>) = when (type(data)) {
        Type.ARTICLE -> NotificationChannel.ARTICLES
        Type.VIDEO, Type.MATCH_VIDEO -> NotificationChannel.VIDEOS
        Type.MATCH -> NotificationChannel.MATCHES
        else -> NotificationChannel.GENERAL
    }
}
