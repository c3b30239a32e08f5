package se.velrivik.pitch.ui.fragment.series

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import navdirections.ActionGlobalToVideoDetails
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.navigateSafe

// What a series' screen shows where, and what tapping its videos does.

/** New episodes go on top. */
object HeaderItemHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.isNew
}

/** The other free episodes. */
object ContentItemHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = !feed.isNew && !feed.isPremium
}

/** The other premium episodes, last. */
object FooterItemHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = !feed.isNew && feed.isPremium
}

/** The items of a series. */
object SeriesAction : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.hasSeries
}

private fun Fragment.openVideo(feed: Feed) = findNavController().navigateSafe(ActionGlobalToVideoDetails(feed.id))

class HeaderClickAction(private val fragment: Fragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openVideo(feed)
}

class ContentClickAction(private val fragment: Fragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openVideo(feed)
}

class FooterClickAction(private val fragment: Fragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openVideo(feed)
}

/** Likes (or unlikes) a video of the series. */
class LikeAction(@Suppress("unused") private val fragment: Fragment, private val feed: Feed) : () -> Unit {
    override fun invoke() = feed.toggleLike()
}
