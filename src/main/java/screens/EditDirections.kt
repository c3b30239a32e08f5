/*
 * Two navigation actions, each giving a destination action id and the Bundle of arguments it
 * passes.
 */
package screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R
import java.io.Serializable
import se.velrivik.pitch.model.entities.response.Feed

/** Edits the article on screen. */
data class EditArticleDirections(val articleId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleDetails_to_manageArticle

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        return result
    }
}

/** Edits the topic on screen. */
data class EditTopicDirections(val goTo: Feed?) : NavDirections {
    override fun getActionId(): Int = R.id.action_topicDetails_to_createTopic

    override fun getArguments(): Bundle {
        val result = Bundle()
        // goTo is put as a Parcelable if Feed implements Parcelable, otherwise as a Serializable.
        // If Feed is neither, goTo is left out of the Bundle. A null goTo is stored as null under
        // its key.
        if (Parcelable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putParcelable("goTo", this.goTo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Feed::class.java)) {
            result.putSerializable("goTo", this.goTo as Serializable?)
        }
        return result
    }
}
