package se.velrivik.pitch.ui.fragment.discuss

import android.view.View
import directions.OpenFeedItemDirections
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.navigateSafe

// The discussion's clicks and item rules.

/** The cards of the discussion show every item but articles (these have their own card). */
object DefaultHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.type != Type.ARTICLE
}

/** An item's key: its type and id. */
object FeedTypeFactory : (Any) -> String {
    override fun invoke(item: Any) = if (item is Feed) "${item.type}/${item.id}" else item.toString()
}

/** A click on a topic opens it. */
class FeedClickHandler(private val fragment: DiscussFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.findNavController().navigateSafe(OpenFeedItemDirections(feed.id))
}

/** A click on a card opens its topic. */
class FeedLongClickHandler(private val fragment: DiscussFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.findNavController().navigateSafe(OpenFeedItemDirections(feed.id))
}

/** A like on a card. */
class FeedClickDispatcher(private val fragment: DiscussFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.model.onFeedClicked(feed)
}

/** A long click on a card opens its topic to comment on it. */
class FeedExtrasBuilder(private val fragment: DiscussFragment) : (View, Feed) -> Boolean {
    override fun invoke(view: View, feed: Feed): Boolean {
        fragment.findNavController().navigateSafe(OpenFeedItemDirections(feed.id, showKeyboard = true))
        return true
    }
}
