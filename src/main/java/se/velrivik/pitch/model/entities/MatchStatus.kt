/*
 * Maps match states from the API onto analytics states and onto upcoming or result checks. The API
 * sends both lowercase before/live/after values and capitalized Fixture/Played/Cancelled values.
 * Detail carries finer reasons, such as a postponement or a pause in play.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.matchanalytics.AnalyticsMatchStatus

enum class MatchStatus {

    @SerializedName("before")
    BEFORE,
    @SerializedName("live")
    LIVE,
    @SerializedName("after")
    AFTER,
    /**
     * These three names are capitalized, unlike the ones above, and Gson matches them exactly.
     */
    @SerializedName("Fixture")
    FIXTURE,
    @SerializedName("Played")
    PLAYED,
    @SerializedName("Cancelled")
    CANCELLED,
    ;

    fun asAnalyticsStatus(): AnalyticsMatchStatus {
        return when (this) {
            // Both vocabularies collapse onto the same analytics value, so FIXTURE reports as
            // BEFORE and PLAYED as AFTER.
            BEFORE, FIXTURE -> AnalyticsMatchStatus.BEFORE
            AFTER, PLAYED -> AnalyticsMatchStatus.AFTER
            LIVE -> AnalyticsMatchStatus.LIVE
            CANCELLED -> AnalyticsMatchStatus.CANCELLED
        }
    }

    /**
     * CANCELLED counts as a result, while LIVE is neither a result nor upcoming.
     */
    fun isResult(): Boolean = when (this) {
        AFTER, PLAYED, CANCELLED -> true
        else -> false
    }

    fun isUpcoming(): Boolean = when (this) {
        BEFORE, FIXTURE -> true
        else -> false
    }

    enum class Detail {
        @SerializedName("postponed")
        POSTPONED,
        @SerializedName("cancelled")
        CANCELLED,
        @SerializedName("suspended")
        SUSPENDED,
        @SerializedName("delayed")
        DELAYED,
        @SerializedName("abandoned")
        ABANDONED,
        @SerializedName("interrupted")
        INTERRUPTED,
        @SerializedName("halftime_pause")
        HALFTIME_PAUSE,
        @SerializedName("awaiting_extra_time")
        AWAITING_EXTRA_TIME,
        @SerializedName("extra_time_halftime_pause")
        EXTRA_TIME_HALFTIME_PAUSE,
        @SerializedName("awaiting_penalty_shootout")
        AWAITING_PENALTY_SHOOTOUT,
        @SerializedName("penalty_shootout")
        PENALTY_SHOOTOUT,
        @SerializedName("extra_time")
        EXTRA_TIME
    }
}
