/*
 * Passes a YouTube video screen its videoId through a Bundle under the "videoId" key. toBundle
 * writes the id, and fromBundle reads it back.
 */
package x50

import android.os.Bundle
import androidx.navigation.NavArgs

/** A YouTube video's arguments. */
data class YoutubeVideoDetailsFragmentArgs(
    val videoId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YoutubeVideoDetailsFragmentArgs {
            bundle.setClassLoader(YoutubeVideoDetailsFragmentArgs::class.java.classLoader)
            val __videoId: Long
            // videoId has no default, so a Bundle without the key throws IllegalArgumentException
            // instead of reading 0.
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getLong("videoId")
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            return YoutubeVideoDetailsFragmentArgs(__videoId)
        }
    }
}
