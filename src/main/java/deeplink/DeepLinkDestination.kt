package deeplink

import android.net.Uri

/**
 * The authorities of the app's deep links (forzafc://AUTHORITY/path). MainActivity opens TOPIC,
 * SHOP_PRODUCT, INVITE, EVENTS, CHAT, STARTING_11_LEADERBOARDS and SOCIAL itself; the others go
 * through the feed.
 */
enum class DeepLinkDestination {
    TOPIC,
    SHOP_PRODUCT,
    INVITE,
    EVENTS,
    CHAT,
    STARTING_11_LEADERBOARDS,
    SOCIAL,
    ARTICLE,
    VIDEO,
    MATCH,
    LIVESTREAM,
    HORIZONTAL_LIVE,
    STORY,
    POLL,
    QUIZ,
    FEED
}

/** The deep links that open the onboarding rather than a screen of the app. */
enum class OnboardingDeepLinkDestination {
    ONBOARDING
}

/** A deep link to handle, with the API variant (team) it belongs to. */
data class DeepLink(val uri: Uri, val apiVariant: String?)

/** A deep link handed to the activity once: [content] gives it to the first reader only. */
class DeepLinkEvent(deepLink: DeepLink) {
    private var pending: DeepLink? = deepLink

    val content: DeepLink?
        get() = pending.also { pending = null }
}
