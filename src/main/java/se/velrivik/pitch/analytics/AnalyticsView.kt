/*
 * Names each screen the app reports and builds its parameters. Tracking a view as an event sends
 * the name screen_view with a screen_name parameter, while AnalyticsHub.trackScreenView sends only
 * its screenName to the providers' logScreenView.
 */
package se.velrivik.pitch.analytics

/** A screen the app reports as viewed; tracking it sends a screen_view event with its name. */
sealed class AnalyticsView(val screenName: String) : AnalyticsEvent(SCREEN_VIEW) {
    override val parameters: Map<String, Any?>
        get() = mapOf(SCREEN_NAME to screenName)

    /**
     * Each object is a single shared instance, so its screen name is fixed.
     */
    object Default : AnalyticsView("default")
    object Tab : AnalyticsView("feed")
    object ArticleDetails : AnalyticsView("article_details")
    object RemoteResource : AnalyticsView("remote_resource")
    object VideoDetails : AnalyticsView("video_details")
    object Discuss : AnalyticsView("discuss")
    object TopicDetails : AnalyticsView("topic_details")
    object SocialScreen : AnalyticsView("social")
    object AnsweredScreen : AnalyticsView("social_answered")
    object UnansweredScreen : AnalyticsView("social_unanswered")
    object QuizRulesScreen : AnalyticsView("quiz_rules")
    object Teams : AnalyticsView("teams")
    object Squad : AnalyticsView("squad")
    object Tables : AnalyticsView("tables")
    object Fixtures : AnalyticsView("fixtures")
    object Profile : AnalyticsView("profile")
    object Settings : AnalyticsView("settings")
    object INVITE_FRIENDS : AnalyticsView("invite_friends")
    object Onboarding : AnalyticsView("onboarding")
    object Shop : AnalyticsView("shop")
    object ShopScreenView : AnalyticsView("web_shop")
    object MerchScreenView : AnalyticsView("web_shop_merch")
    object TicketsScreenView : AnalyticsView("web_shop_tickets")
    object HospitalityScreenView : AnalyticsView("web_shop_hospitality")

    data class VideoScreen(val videoId: Long) : AnalyticsView("video") {
        // Adds to the base map: VideoScreen(42) gives screen_name=video and video_id=42.
        override val parameters: Map<String, Any?>
            get() = super.parameters + ("video_id" to videoId)
    }

    data class LiveStream(val streamId: Long, val videoId: Long, val isLiveStream: Boolean) : AnalyticsView("live_stream") {
        /**
         * Three keys join screen_name, and none of them repeats it, so four parameters are sent.
         */
        override val parameters: Map<String, Any?>
            get() = super.parameters + mapOf("stream_id" to streamId, "video_id" to videoId, "is_live_stream" to isLiveStream)
    }

    /**
     * The event name and the parameter key that every view shares.
     */
    private companion object {
        const val SCREEN_VIEW = "screen_view"
        const val SCREEN_NAME = "screen_name"
    }
}
