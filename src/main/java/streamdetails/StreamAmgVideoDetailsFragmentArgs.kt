/*
 * Carries a StreamAMG video screen's navigation arguments to and from a Bundle. toBundle writes
 * all three values under their property names, and fromBundle reads them back with the same keys,
 * so the two must stay in step.
 */
package streamdetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** A StreamAMG video's arguments. */
data class StreamAmgVideoDetailsFragmentArgs(
    val videoId: Long,
    val isLive: Boolean = false,
    val isStreaming: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        result.putBoolean("isLive", this.isLive)
        result.putBoolean("isStreaming", this.isStreaming)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreamAmgVideoDetailsFragmentArgs {
            bundle.setClassLoader(StreamAmgVideoDetailsFragmentArgs::class.java.classLoader)
            val __videoId: Long
            // videoId has no default, so a bundle without it makes fromBundle throw
            // IllegalArgumentException instead of returning a value.
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getLong("videoId")
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __isLive: Boolean
            // isLive and isStreaming fall back to false when absent, matching the constructor
            // defaults; for example, a bundle with only videoId 7 gives (7, false, false).
            if (bundle.containsKey("isLive")) {
                __isLive = bundle.getBoolean("isLive")
            } else {
                __isLive = false
            }
            val __isStreaming: Boolean
            if (bundle.containsKey("isStreaming")) {
                __isStreaming = bundle.getBoolean("isStreaming")
            } else {
                __isStreaming = false
            }
            return StreamAmgVideoDetailsFragmentArgs(__videoId, __isLive, __isStreaming)
        }
    }
}
