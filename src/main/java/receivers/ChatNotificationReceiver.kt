package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the "ChatNotification" broadcasts of chat pushes and, while [canShow] allows it, hands
 * their text, chat id and tag to [show] (the activity's chat bubble).
 */
class ChatNotificationReceiver(
    private val canShow: () -> Boolean,
    private val show: (snackText: String?, chatId: Long, tag: String?) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (canShow()) {
            show(intent.getStringExtra(EXTRA_MESSAGE), intent.getLongExtra(EXTRA_CHAT_ID, -1L), intent.getStringExtra(EXTRA_TAG))
        }
    }

    companion object {
        const val ACTION = "ChatNotification"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_TAG = "tag"
    }
}
