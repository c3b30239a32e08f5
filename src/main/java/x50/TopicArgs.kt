/*
 * Carries the topic details screen's arguments through a Bundle. toBundle writes topicId, feed and
 * showKeyboard under their own keys, and fromBundle reads them back under the same keys, so the
 * two must keep the same key names. topicId is required. When their keys are absent, feed falls
 * back to null and showKeyboard to false.
 */
package x50

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.response.Feed

/** The topic details' arguments. */
data class TopicArgs(
    val topicId: Long,
    val feed: Feed? = null,
    val showKeyboard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("topicId", this.topicId)
        // The feed is stored as a Parcelable if Feed is one, and otherwise as a Serializable. If
        // Feed is neither, no feed key is written, and fromBundle then yields a null feed.
        if (Parcelable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putParcelable("feed", this.feed as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putSerializable("feed", this.feed as Serializable?)
        }
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicArgs {
            // This is set before any read so the Bundle can load the Feed class when it unparcels
            // a stored feed.
            bundle.setClassLoader(TopicArgs::class.java.classLoader)
            val __topicId: Long
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getLong("topicId")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __feed: Feed?
            if (bundle.containsKey("feed")) {
                if (Parcelable::class.java.isAssignableFrom(Feed::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feed::class.java)) {
                    // A stored null reads back as a null feed, which the nullable field allows.
                    __feed = bundle.get("feed") as Feed?
                } else {
                    throw UnsupportedOperationException(Feed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __feed = null
            }
            val __showKeyboard: Boolean
            if (bundle.containsKey("showKeyboard")) {
                __showKeyboard = bundle.getBoolean("showKeyboard")
            } else {
                __showKeyboard = false
            }
            return TopicArgs(__topicId, __feed, __showKeyboard)
        }
    }
}
