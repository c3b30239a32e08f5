/*
 * Navigation directions from the chats list to a single chat.
 */
package chatui

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

/** Opens a chat of the list. */
data class ActionChatsListToChat(val chatId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_chatsList_to_chat

    /**
     * Puts chatId under the key "chatId", in a new Bundle on each call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("chatId", this.chatId)
        return result
    }
}
