/*
 * Moves a story's id and starting position to and from a Bundle under the keys "storyId" and
 * "position".
 */
package x50

import android.os.Bundle
import androidx.navigation.NavArgs

/** A story's arguments. */
data class StoryNavArgs(
    val storyId: Long,
    val position: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("storyId", this.storyId)
        result.putInt("position", this.position)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryNavArgs {
            bundle.setClassLoader(StoryNavArgs::class.java.classLoader)
            val __storyId: Long
            // storyId is required. Without that key fromBundle throws IllegalArgumentException
            // before the position is read.
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getLong("storyId")
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            val __position: Int
            // position falls back to 0, so a Bundle holding only storyId 7 gives StoryNavArgs(7,
            // 0).
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            return StoryNavArgs(__storyId, __position)
        }
    }
}
