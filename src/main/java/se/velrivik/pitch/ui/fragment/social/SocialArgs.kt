/*
 * Packs the social screen's three arguments into a Bundle and reads them back. Each has a default
 * for when its key is absent: pageId -1, openForum false and pageType UNANSWERED. The page type is
 * written as Parcelable or as Serializable, depending on which its class implements. It is read
 * back with a plain get and a cast, so the two paths mirror each other.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/** The social screen's arguments: a poll or quiz to open (pageId), the forum, or a page type. */
data class SocialArgs(
    val pageId: Long = -1L,
    val openForum: Boolean = false,
    val pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // fromBundle gives -1 when this key is missing, so writing -1 and writing nothing read
        // back the same.
        result.putLong("pageId", this.pageId)
        result.putBoolean("openForum", this.openForum)
        // Parcelable is checked first. An enum that is not Parcelable falls to the Serializable
        // branch, which every enum satisfies. If neither branch matched, the key would be left out
        // and fromBundle would use UNANSWERED.
        if (Parcelable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java)) {
            result.putParcelable("pageType", this.pageType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java)) {
            result.putSerializable("pageType", this.pageType as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialArgs {
            bundle.setClassLoader(SocialArgs::class.java.classLoader)
            val __pageId: Long
            if (bundle.containsKey("pageId")) {
                __pageId = bundle.getLong("pageId")
            } else {
                __pageId = -1L
            }
            val __openForum: Boolean
            if (bundle.containsKey("openForum")) {
                __openForum = bundle.getBoolean("openForum")
            } else {
                __openForum = false
            }
            val __pageType: SocialPagerFragment.SocialPageType
            if (bundle.containsKey("pageType")) {
                if (Parcelable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java)) {
                    // bundle.get returns whichever form was stored; a stored null throws.
                    __pageType = bundle.get("pageType") as SocialPagerFragment.SocialPageType? ?: throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SocialPagerFragment.SocialPageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageType = SocialPagerFragment.SocialPageType.UNANSWERED
            }
            return SocialArgs(__pageId, __openForum, __pageType)
        }
    }
}
