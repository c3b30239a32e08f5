package se.velrivik.pitch.ui.fragment.social

import callback.ValueProvider
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.utils.openLink

// What the social pages' items do.

/** The banner items a page shows: the social page's own banners. */
object BannerHandlers : (AdBanner) -> Boolean {
    override fun invoke(banner: AdBanner) = banner.identifier.startsWith("social")
}

object PlaceholderHandlers : (SocialPlaceholder) -> Boolean {
    override fun invoke(placeholder: SocialPlaceholder) = true
}

/** A banner tapped: its link opens. */
class BannerSelectionHandler(private val fragment: SocialPagerFragment) : (AdBanner) -> Unit {
    override fun invoke(banner: AdBanner) {
        banner.link?.let { fragment.context?.openLink(it) }
    }
}

/** The empty page's placeholder tapped: the other page shows. */
class PlaceholderSelectionHandler(private val fragment: SocialPagerFragment) : (SocialPlaceholder) -> Unit {
    override fun invoke(placeholder: SocialPlaceholder) {
        fragment.viewModel.pageEvents.value = SocialPagerFragment.SocialPageType.values().first { it != placeholder.pageType }
    }
}

/** A poll's background is light unless it has a background image. */
class SocialIdHandler(private val fragment: SocialPagerFragment) : ValueProvider<Long> {
    override fun provide(value: Long): Boolean {
        val items = fragment.viewModel.answeredItems.value.orEmpty() + fragment.viewModel.unansweredItems.value.orEmpty()
        return items.filterIsInstance<Poll>().firstOrNull { it.id == value }?.withImage != true
    }
}

/** An option of a poll chosen: the poll is answered. */
class SocialItemFactory(private val fragment: SocialPagerFragment) : (Poll.PollAnswer) -> Unit {
    override fun invoke(answer: Poll.PollAnswer) = fragment.viewModel.answerPoll(answer)
}

/** A player chosen in a man-of-the-match vote. */
class ManOfTheMatchHandler(private val fragment: SocialPagerFragment) : (ManOfTheMatch.ManOfTheMatchAnswer) -> Unit {
    override fun invoke(answer: ManOfTheMatch.ManOfTheMatchAnswer) = fragment.viewModel.voteManOfTheMatch(answer)
}

/** Items of the social list are known by their type and id. */
object SocialItemKeySelector : (Any) -> String {
    override fun invoke(item: Any) = when (item) {
        is se.velrivik.pitch.model.entities.social.Question -> item.complexKey
        is AdBanner -> item.identifier
        is SocialPlaceholder -> item.pageType.name
        else -> item.toString()
    }
}
