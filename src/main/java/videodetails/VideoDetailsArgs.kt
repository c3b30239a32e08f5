/*
 * Carries a video screen's navigation arguments through a Bundle. toBundle writes all five values
 * under their property names, and fromBundle reads them back with the same keys.
 */
package videodetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** A video's arguments. */
data class VideoDetailsArgs(
    val videoId: Long,
    val isLiveStream: Boolean = false,
    val showKeyboard: Boolean = false,
    val isLive: Boolean = false,
    val canAccess: Boolean = true
) : NavArgs {
    /**
     * Every value is written, even one equal to its default, so fromBundle of the result gives
     * back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        result.putBoolean("isLiveStream", this.isLiveStream)
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putBoolean("isLive", this.isLive)
        result.putBoolean("canAccess", this.canAccess)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailsArgs {
            bundle.setClassLoader(VideoDetailsArgs::class.java.classLoader)
            val __videoId: Long
            // videoId is required: without it, fromBundle throws IllegalArgumentException.
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getLong("videoId")
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream: Boolean
            if (bundle.containsKey("isLiveStream")) {
                __isLiveStream = bundle.getBoolean("isLiveStream")
            } else {
                __isLiveStream = false
            }
            val __showKeyboard: Boolean
            if (bundle.containsKey("showKeyboard")) {
                __showKeyboard = bundle.getBoolean("showKeyboard")
            } else {
                __showKeyboard = false
            }
            val __isLive: Boolean
            if (bundle.containsKey("isLive")) {
                __isLive = bundle.getBoolean("isLive")
            } else {
                __isLive = false
            }
            val __canAccess: Boolean
            // canAccess is the only argument that defaults to true when absent; the other booleans
            // default to false, matching the constructor.
            if (bundle.containsKey("canAccess")) {
                __canAccess = bundle.getBoolean("canAccess")
            } else {
                __canAccess = true
            }
            // For example, a bundle holding only videoId 42 and isLive true gives
            // VideoDetailsArgs(42, false, false, true, true).
            return VideoDetailsArgs(__videoId, __isLiveStream, __showKeyboard, __isLive, __canAccess)
        }
    }
}
