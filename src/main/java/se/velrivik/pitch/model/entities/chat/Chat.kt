/*
 * Holds one chat-list entry parsed by Gson from the JSON field names shown, and derives what a
 * list row shows from it: a title from the actor's names, the avatar, the last message with a
 * fallback text, the send time as a Date, and an unread badge. The name, imageUrl and lastMessage
 * properties just forward to the getDisplayed methods, so both ways of reading return the same
 * values.
 */
package se.velrivik.pitch.model.entities.chat

import se.velrivik.pitch.model.entities.chat.response.Actor
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Chat(@SerializedName("actor")
                val chatActor: Actor,
                @SerializedName("blur_free_user") val blurFreeUser: String?,
                @SerializedName("message")
                val visibleMessage: String? = null,
                @SerializedName("sent_at")
                val date: Long? = null,

                @SerializedName("unread_count")
                val unreadCount: Long? = null) {

    // The chat is the one with its actor: the list matches rows on this id and opens the chat by it.
    val id: Long get() = chatActor.actor_id ?: -1L
    val name: String get() = getDisplayedTitle()
    val imageUrl: String? get() = getDisplayedAvatarUrl()
    val lastMessage: String get() = getDisplayedMessage()

    fun getDisplayedAvatarUrl(): String? {
        return chatActor.avatarUrl
    }

    fun getDisplayedTitle(): String {
        return "${chatActor.firstName} ${chatActor.lastName}"
    }

    fun getDisplayedMessage(): String {
        // A chat with no message text shows this fixed text instead.
        return visibleMessage ?: "New message"
    }

    fun getDisplayedDate(): Date? {
        return date?.let { Date(date) }
    }

    fun getDisplayedUnreadCount(): String {
        val count = unreadCount ?: 0
        // For example, 12 unread gives "9+", 3 gives "3" and null gives "0".
        return if (count > 9) "9+" else count.toString()
    }

    /**
     * This hides the counter when the count is missing or zero, even though
     * getDisplayedUnreadCount would return "0".
     */
    fun shouldShowCounter(): Boolean = unreadCount != null && unreadCount > 0


    companion object {
        /**
         * Builds a sample list of one chat, sent 100 seconds before now, with one unread message.
         */
        fun createDummyChats() = listOf(createDummyNonPremiumChat())
        private fun createDummyNonPremiumChat(): Chat {
            return Chat(
                    Actor.createDummyChatActor(),
                    "false",
                    "A dummy message",
                    System.currentTimeMillis() - 100000,
                    1
            )
        }
    }


}
