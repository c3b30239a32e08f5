/*
 * Carries the live stream end screen's position and two ids as navigation arguments, to and from a
 * Bundle. A value of -1 marks an argument not given, both in the constructor defaults and in
 * fromBundle.
 */
package fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The live stream end's arguments. */
data class LiveStreamEndFragmentArgs(
    val position: Int = -1,
    val id: Long = -1L,
    val storyItemId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putLong("id", this.id)
        result.putLong("storyItemId", this.storyItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamEndFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read.
            bundle.setClassLoader(LiveStreamEndFragmentArgs::class.java.classLoader)
            val __position: Int
            // A missing key falls back to the constructor's default. For example, a bundle holding
            // only id 42 gives position -1, id 42 and storyItemId -1.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = -1
            }
            val __id: Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = -1L
            }
            val __storyItemId: Long
            if (bundle.containsKey("storyItemId")) {
                __storyItemId = bundle.getLong("storyItemId")
            } else {
                __storyItemId = -1L
            }
            return LiveStreamEndFragmentArgs(__position, __id, __storyItemId)
        }
    }
}
