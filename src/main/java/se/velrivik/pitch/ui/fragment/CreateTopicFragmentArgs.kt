/*
 * Moves the topic editor's one optional argument, a Feed stored under "goTo", into and out of a
 * Bundle for navigation. toBundle and fromBundle must use the same key.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.response.Feed

/** The topic editor's arguments: the topic to edit (a new one when null). */
data class CreateTopicFragmentArgs(
    val goTo: Feed? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Feed's type decides how it is stored: as a Parcelable first, or else as a Serializable.
        // If it is neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putParcelable("goTo", this.goTo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putSerializable("goTo", this.goTo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTopicFragmentArgs {
            // Lets the bundle load the Feed class when it reads its content.
            bundle.setClassLoader(CreateTopicFragmentArgs::class.java.classLoader)
            val __goTo: Feed?
            if (bundle.containsKey("goTo")) {
                if (Parcelable::class.java.isAssignableFrom(Feed::class.java) ||
                    Serializable::class.java.isAssignableFrom(Feed::class.java)) {
                    __goTo = bundle.get("goTo") as Feed?
                } else {
                    // Thrown only when the key is present but Feed can be neither parcelled nor
                    // serialized.
                    throw UnsupportedOperationException(Feed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle without "goTo" means a new topic.
                __goTo = null
            }
            return CreateTopicFragmentArgs(__goTo)
        }
    }
}
