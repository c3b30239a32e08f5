package notifications

import android.content.Context
import android.net.Uri
import se.velrivik.pitch.model.entities.response.Type

/** A chat message (resource_type chat): it opens the chat resource_id, on the chat channel. */
class ChatMessageHandler(context: Context) : MessageHandler(context) {

    override fun navigateUri(data: Map<String, String>): Uri? = navigateUri(Type.CHAT.name, data["resource_id"])

    override fun channel(data: Map<String, String>) = NotificationChannel.CHAT
}
