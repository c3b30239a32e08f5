package notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import receivers.ChatNotificationReceiver
import se.velrivik.pitch.model.entities.response.Type

/**
 * A chat message (resource_type chat): it opens the chat resource_id, on the chat channel; the app, if open,
 * shows it as a chat bubble too (MainActivity's "ChatNotification" receiver).
 */
class ChatMessageHandler(context: Context) : MessageHandler(context) {

    override fun navigateUri(data: Map<String, String>): Uri? = navigateUri(Type.CHAT.name, data["resource_id"])

    override fun channel(data: Map<String, String>) = NotificationChannel.CHAT

    override fun handle(message: RemoteMessage) {
        super.handle(message)
        context.sendBroadcast(
            Intent(ChatNotificationReceiver.ACTION).setPackage(context.packageName)
                .putExtra(ChatNotificationReceiver.EXTRA_MESSAGE, message.data["body"])
                .putExtra(ChatNotificationReceiver.EXTRA_CHAT_ID, message.data["resource_id"]?.toLongOrNull() ?: -1L)
                .putExtra(ChatNotificationReceiver.EXTRA_TAG, message.data["tag"])
        )
    }
}
