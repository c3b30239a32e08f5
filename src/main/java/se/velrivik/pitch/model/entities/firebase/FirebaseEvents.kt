/*
 * String constants naming tracked events, their parameter values and user properties. The
 * companion holds event names, content types, time-span labels and plan lengths, UserProps holds
 * property keys, and an enum holds share event names. Nothing here sends them, and each value is
 * just a fixed string.
 */
package se.velrivik.pitch.model.entities.firebase

class FirebaseEvents {
    companion object {
        const val GSS_USER = "gs_store_user"
        const val REGULAR_USER = "regular"
        const val ONBOARDING = "Onboarding"
        const val MEMBERSHIP_TYPE = "Membership type"
        const val USER_LOGGED_OUT = "UserLoggedOut"
        const val GUEST_USER_CREATED = "GuestUserCreated"
        const val GUEST_USER_REGISTER_FAILED = "GuestRegisterFailed"
        const val LIVESTREAM_COMMENT_ADDED = "LiveCommentAdded"
        const val STORY_COMMENT_ADDED = "StoryCommentAdded"
        const val PREMIUM = "Premium"
        const val REFERRAL_LINK_SHARED = "RefferalLink"
        const val ARTICLE_SHARED = "ArticleShared"
        const val STORY_SHARED = "StoriesShared"
        const val LIVESTREAM_SHARED = "LivestreamShared"
        const val VIDEO_SHARED = "VideoShared"
        const val QUIZ_SHARED = "QuizShared"
        const val POLL_SHARED = "PollShared"
        const val TOPIC_SHARED = "TopicShared"
        const val FORUM_HEADER_TAP = "forum_header"
        const val LATEST_MATCH_TT_TAPPED = "latest_match_tt_tapped"
        const val PREVIOUS_MATCH_TT_TAPPED = "previous_match_tt_tapped"
        const val LIVE_MATCH_TT_TAPPED = "live_match_tt_tapped"
        const val UPCOMING_MATCH_TT_TAPPED = "upcoming_match_tt_tapped"
        const val FIXTURE_MATCH_TT_TAPPED = "fixture_match_tt_tapped"
        const val TEAM_TAB_HEADER_TAPPED = "team_tab_header_tapped"
        const val FIVE_RESULTS_TAPPED = "five_results_tapped"

        /**
         * Content-type labels, written as plain nouns unlike the event names above.
         */
        const val TOPIC = "Topic"
        const val ARTICLE = "Article"
        const val STORY = "Story"
        const val LIVE = "Live"
        const val VIDEO = "Video"
        const val QUIZ = "Quiz"
        const val POLL = "Poll"
        const val HOME_TEAM = "HomeTeam"
        const val AWAY_TEAM = "AwayTeam"
        const val MATCH = "Match"
        const val FROM = "From"
        const val ALL = "All"

        /**
         * Time-span labels run from shortest to longest, except MIN_15, the shortest, which comes
         * last; DAY_1 is written as 24h rather than 1d.
         */
        const val HOUR_1 = "1h"
        const val HOUR_2 = "2h"
        const val HOUR_4 = "4h"
        const val HOUR_8 = "8h"
        const val DAY_1 = "24h"
        const val MIN_15 = "15min"

        /**
         * A single negative answer value, with no matching yes constant in this class.
         */
        const val NO = "No"

        /**
         * Plan-length labels use the singular "month" even for 6 and 12.
         */
        const val SIX_MONTHS = "6 month"
        const val ONE_YEAR = "12 month"
        const val ONE_MONTH = "1 month"
    }

    // User Properties
    object UserProps {
        /**
         * User-property keys are written in camelCase, unlike the companion's constants; the age
         * and gender keys carry a shared prefix that the others lack.
         */
        const val subscriptionPlanAB = "SubscriptionPlanAB"
        const val skipOnboardingAllowed = "SkipOnboardingAllowed"
        const val hiddenSubscriptions = "HiddenSubscriptions"
        const val age = "ffc_age"
        const val gender = "ffc_gender"
    }

    /**
     * Share event names as an enum. Each string equals one companion constant, so both must be
     * edited together to stay in step.
     */
    enum class SharedEventNames(val eventName: String) {
        ARTICLE_SHARED("ArticleShared"),
        STORIES_SHARED("StoriesShared"),
        LIVESTREAM_SHARED("LivestreamShared"),
        VIDEO_SHARED("VideoShared"),
        QUIZ_SHARED("QuizShared"),
        POLL_SHARED("PollShared"),
        /**
         * Uses the same string as REFERRAL_LINK_SHARED, despite the different entry name.
         */
        INVITE_SHARED("RefferalLink"),
        TOPIC_SHARED("TopicShared");
    }
}
