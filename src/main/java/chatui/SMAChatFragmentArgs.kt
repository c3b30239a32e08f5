/*
 * Passes the chat id to the chat screen through a Bundle keyed "chatId", written by toBundle and
 * read back by fromBundle.
 */
package chatui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chat's arguments. */
data class SMAChatFragmentArgs(
    val chatId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("chatId", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SMAChatFragmentArgs {
            bundle.setClassLoader(SMAChatFragmentArgs::class.java.classLoader)
            val __chatId: Long
            // An absent key yields -1, matching the constructor default, so a default instance
            // round-trips to an equal object.
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getLong("chatId")
            } else {
                __chatId = -1L
            }
            return SMAChatFragmentArgs(__chatId)
        }
    }
}
