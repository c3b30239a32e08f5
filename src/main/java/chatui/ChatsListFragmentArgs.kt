/*
 * Carries one chat id through a navigation Bundle under the key "chatId". toBundle writes it and
 * fromBundle reads it back, so both must use the same key.
 */
package chatui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chats list's arguments: a chat to open at once (-1 for none). */
data class ChatsListFragmentArgs(
    val chatId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("chatId", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatsListFragmentArgs {
            bundle.setClassLoader(ChatsListFragmentArgs::class.java.classLoader)
            val __chatId: Long
            // A missing key gives -1, the same no-chat value as the constructor's default.
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getLong("chatId")
            } else {
                __chatId = -1L
            }
            return ChatsListFragmentArgs(__chatId)
        }
    }
}
