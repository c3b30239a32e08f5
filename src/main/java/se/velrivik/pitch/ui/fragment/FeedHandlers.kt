package se.velrivik.pitch.ui.fragment

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import navdirections.ActionGlobalToArticleDetails
import navdirections.ActionGlobalToMatchDetails
import navdirections.ActionGlobalToSocial
import navdirections.ActionGlobalToStoriesList
import navdirections.ActionGlobalToStreamAmgVideoDetails
import navdirections.ActionGlobalToTopicDetailsNew
import navdirections.ActionGlobalToVideoDetails
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.openLink

// What the feed's items are and what tapping them does.

private val videoTypes = setOf(
    Type.VIDEO, Type.MATCH_VIDEO, Type.LIVESTREAM, Type.HORIZONTAL_LIVE, Type.YOUTUBE_VIDEO, Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE,
)

/** Videos and live streams, shown large. */
object FeaturedFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.type in videoTypes && !feed.hasSeries
}

object CardFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.type == Type.CARDS
}

/** Premium items of other kinds. */
object PromoFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.isPremium && feed.type !in videoTypes && feed.type != Type.CARDS && !feed.hasSeries
}

object SeriesFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = feed.hasSeries
}

/** Every other item: a card of the feed. */
object FeedCardFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed) = !FeaturedFilter(feed) && !CardFilter(feed) && !PromoFilter(feed) && !SeriesFilter(feed)
}

object FeedItemKey : (Feed) -> String {
    override fun invoke(feed: Feed) = "${feed.type.name} ${feed.id}"
}

object SeriesListKey : (Series) -> Long {
    override fun invoke(series: Series) = series.id
}

/** The screen of a feed item: its details, by its kind. */
internal fun Fragment.openFeedItem(feed: Feed) {
    val directions: NavDirections = when (feed.type) {
        Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE -> ActionGlobalToStreamAmgVideoDetails(feed.id, isLive = feed.type == Type.STREAM_AMG_LIVE, isStreaming = feed.live == true)
        in videoTypes -> ActionGlobalToVideoDetails(feed.id, isLiveStream = feed.type == Type.LIVESTREAM, isLive = feed.live == true)
        Type.TOPIC -> ActionGlobalToTopicDetailsNew(feed.id, feed)
        Type.STORY -> ActionGlobalToStoriesList(id = feed.id)
        Type.POLL, Type.QUIZ, Type.MAN_OF_THE_MATCH -> ActionGlobalToSocial()
        Type.MATCH -> ActionGlobalToMatchDetails(feed.id, ApiVariant.DEFAULT.teamSlug)
        else -> ActionGlobalToArticleDetails(feed.id)
    }
    findNavController().navigateSafe(directions)
}

class FeedCardClick(private val fragment: FeedFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}

class CardClick(private val fragment: FeedFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}

class FeaturedClick(private val fragment: FeedFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}

class PromoClick(private val fragment: FeedFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}

class SeriesClick(private val fragment: FeedFragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}

/** A series of the swimlane tapped: the list of series opens. */
class SeriesListClick(private val fragment: FeedFragment) : (Series) -> Unit {
    override fun invoke(series: Series) = fragment.findNavController().navigate(be.cymevel.appsupporter.R.id.action_feed_to_seriesList)
}

/** A banner tapped: its link opens. */
class BannerItemClick(private val fragment: FeedFragment) : (View, AdBanner) -> Unit {
    override fun invoke(view: View, banner: AdBanner) {
        banner.link?.let { fragment.context?.openLink(it) }
    }
}

/** Likes (or unlikes) a feed item through the feed's like handler. */
class LikeAction(private val fragment: FeedFragment, private val feed: Feed) : () -> Unit {
    override fun invoke() = fragment.likeHandler(feed)
}

/** The pinned match needs nothing bound beyond its variables; only a pinned match is shown. */
object PinnedMatchBinder : (ViewDataBinding, Match, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, match: Match, position: Int, count: Int) = Unit
}

object PinnedMatchFilter : (Match) -> Boolean {
    override fun invoke(match: Match) = match.pinned
}

/** Asks for the notification permission; [onResult] gets whether it was granted. */
fun Fragment.requestNotificationPermission(onResult: (Boolean) -> Unit, @Suppress("UNUSED_PARAMETER") force: Boolean) {
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
        .launch(Manifest.permission.POST_NOTIFICATIONS)
}

/** Opens a feed item listed on another screen (a remote resource's). */
class FeedCallbacks(private val fragment: Fragment) : (View, Feed) -> Unit {
    override fun invoke(view: View, feed: Feed) = fragment.openFeedItem(feed)
}
