/*
 * Maps a football match from JSON through Gson and adds state for the screens that show it.
 * Derived flags and formatted strings come straight from the stored fields. Several values are
 * exposed as LiveData: a match clock that ticks each minute, a kickoff or score label, and
 * counters seeded from the parsed numbers. These holders are @Transient and built on first read,
 * so a deserialized instance or a copy() starts without them. A Branch share object is also built
 * once per instance and then reused.
 */
package se.velrivik.pitch.model.entities.team

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import se.velrivik.pitch.utils.TimeUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import se.velrivik.pitch.model.entities.CountersContainer
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.response.AttachedLivestream
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.defaultLocale
import se.velrivik.pitch.share.ShareableContent

data class Match(
        @SerializedName("attendance") val attendance: Any? = null,
        @SerializedName("away_team") val awayTeam: Team?,
        @SerializedName("away_team_badge_url") val awayTeamBadgeUrl: String?,
        @SerializedName("away_team_logo_url") val awayTeamLogoUrl: String?,
        @SerializedName("away_team_name") val awayTeamName: String,
        @SerializedName("away_team_score") val awayTeamScore: Int,
        @SerializedName("comments_count") private val mCommentsCount: Long,
        @SerializedName("home") val home: Boolean,
        @SerializedName("home_team") val homeTeam: Team?,
        @SerializedName("home_team_badge_url") val homeTeamBadgeUrl: String?,
        @SerializedName("home_team_logo_url") val homeTeamLogoUrl: String?,
        @SerializedName("home_team_name") val homeTeamName: String,
        @SerializedName("home_team_score") val homeTeamScore: Int,
        @SerializedName("id") val id: Long,
        @SerializedName("inserted_at") val insertedAt: String?,
        @SerializedName("is_commented") val isCommented: Boolean,
        @SerializedName("kickoff_at") val kickoffAt: Date,
        @SerializedName("latest_comments") val mLatestComments: List<Comment>? = null,
        @SerializedName("liked") private val mLiked: Boolean,
        @SerializedName("likes") private val mLikes: Long,
        @SerializedName("match_time_mins") val matchTimeMins: Int? = (null),
        @SerializedName("pinned") val pinned: Boolean,
        @SerializedName("red_card_count") val redCardCount: List<Any>? = null,
        @SerializedName("result") val result: String? = null,
        @SerializedName("score") val score: Score? = (null),
        @SerializedName("stadium_background_url", alternate = ["stadium_image_url"]) val stadiumBackgroundUrl: String?,
        @SerializedName("stadium_name") val stadiumName: String?,
        @SerializedName("status") val matchStatus: MatchStatus?,
        @SerializedName("status_detail") val statusDetail: MatchStatus.Detail?,
        @SerializedName("team_id") val teamId: Long,
        @SerializedName("tournament_name") val tournamentName: String? = null,
        @SerializedName("tournament_id") val tournamentId: String? = null,
        @SerializedName("competition") val competition: String? = null,
        @SerializedName("tournament_calendar") val tournamentCalendar: String? = null,
        @SerializedName("type") val type: String?,
        @SerializedName("views") private val mViews: Long,
        @SerializedName("livestream") val attachedLivestream: AttachedLivestream?,
        @SerializedName("checkin_place") val checkinPlace: CheckinPlace? = null,
        @SerializedName("scores") val scores: Scores? = null,
        @SerializedName("external_id") val externalId: Long,
        @SerializedName("web_view_link") val webUrl: String? = null,
        @Transient
        val unreadCount: Int? = null
) : Serializable, CountersContainer, ShareableContent {

    // Not serialized, as a LiveData can't be: a match read by Gson or back from a bundle builds it
    // again on the first read.
    @Transient
    private var matchTimeData: LiveData<String>? = null

    // The first read builds one object that is both the LiveData and its own Runnable, and also()
    // stores it so that later reads share the same clock.
    val matchTime: LiveData<String>
        get() = matchTimeData ?: object : LiveData<String>(), Runnable {

            private val handler = Handler(Looper.getMainLooper())

            private var time = 0L

            // The minutes go on from the server's minute by the time since the first read, also
            // over the minutes while nobody observed them.
            private val start = SystemClock.elapsedRealtime()

            private fun init() {
                // Integer division floors the elapsed minutes: with matchTimeMins 30 and 330000 ms
                // since the first read, 30 + 5 gives 35. A missing server minute counts as 0.
                time = (matchTimeMins?.toLong() ?: 0L) + (SystemClock.elapsedRealtime() - start) / 60000L
                // Clears any tick still queued before run() posts a new one, so reactivation never
                // leaves two ticks running each minute.
                handler.removeCallbacks(this)
                run()
            }

            override fun onActive() {
                init()
            }

            override fun onInactive() {
                handler.removeCallbacks(this)
            }

            // Publishes first and then increments, so observers see "35'" at once and "36'" a
            // minute later. The handler uses the main looper, so setValue runs on the main thread.
            override fun run() {
                value = time.toString() + "'"
                time++
                handler.postDelayed(this, 60000L)
            }
        }.also { matchTimeData = it }

    fun getDisplayScore(context: Context): String {
        // The resource gets the home score first and the away score second.
        return context.getString(R.string.match_score_scheme, homeTeamScore, awayTeamScore)
    }

    // When matchStatus is null, this flag and the three below are all false.
    val isAfter
        get() = matchStatus in arrayOf(MatchStatus.AFTER, MatchStatus.PLAYED)

    val isLive
        get() = matchStatus == MatchStatus.LIVE

    val isBefore
        get() = matchStatus in arrayOf(MatchStatus.BEFORE, MatchStatus.FIXTURE)

    val isCancelled
        get() = matchStatus == MatchStatus.CANCELLED

    fun matchTitle(): String {
        return "$homeTeamName - $awayTeamName"
    }

    fun getParsedMatchDate(context: Context): String {
        val matchDate = this.kickoffAt
        // In an English locale, a kickoff on the seventh of March formats as "7 Mar".
        val formatter = SimpleDateFormat("d MMM", context.defaultLocale)
        return formatter.format(matchDate)
    }

    fun getParsedMatchTime(context: Context): String {
        val matchDate = this.kickoffAt.time
        val currentTime = System.currentTimeMillis()
        // The delta is negative once kickoff has passed. Formatting it in GMT keeps the device's
        // zone offset out of the result.
        val delta = matchDate - currentTime
        val formatter = SimpleDateFormat("", context.defaultLocale)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(delta)
    }

    // Unlike matchTime, each call builds a new, uncached LiveData, and it ticks only while someone
    // observes it.
    fun getTimerLabel(context: Context): LiveData<String> =
            object : LiveData<String>(), Runnable {

                private val handler = Handler(Looper.getMainLooper())

                override fun onActive() {
                    super.onActive()
                    run()
                }

                override fun onInactive() {
                    super.onInactive()
                    handler.removeCallbacks(this)
                }

                override fun run() {
                    // A BEFORE match with kickoff still ahead shows the countdown. A BEFORE match
                    // whose kickoff has passed shows the date. Both of these recheck every second.
                    // Any other status, including FIXTURE and LIVE, shows the score once and posts
                    // no further tick.
                    value = when {
                        matchStatus == MatchStatus.BEFORE && TimeUtils.isInFuture(kickoffAt) -> {
                            handler.postDelayed(this, 1000)
                            getParsedMatchTime(context)
                        }
                        matchStatus == MatchStatus.BEFORE && !TimeUtils.isInFuture(kickoffAt) -> {
                            handler.postDelayed(this, 1000)
                            getParsedMatchDate(context)
                        }
                        else -> getDisplayScore(context)
                    }
                }
            }

    // Each of these starts as null and is filled on the first read of its matching property.
    @Transient
    private var likesLiveData: MutableLiveData<Long>? = null
    @Transient
    private var viewsLiveData: MutableLiveData<Long>? = null
    @Transient
    private var commentsCountLiveData: MutableLiveData<Long>? = null
    @Transient
    private var latestCommentsLiveData: MutableLiveData<List<Comment>?>? = null
    @Transient
    private var likedLiveData: MutableLiveData<Boolean>? = null
    @Transient
    private var buo: BranchUniversalObject? = null

    override val contentType: String get() = "MATCH"

    // An id of 42 gives "MATCH/42".
    override val deeplinkPath: String get() = contentType + "/" + id

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override fun getLinkTextPrefix(context: Context): String? = null

    override val objectId: String get() = id.toString()

    // Seeded once from the parsed count. Values set on the LiveData later are not written back to
    // mViews, so copy() or serialization start again from the parsed number. The likes and comment
    // count getters below follow the same pattern.
    override val views: MutableLiveData<Long>
        get() {
            var m = viewsLiveData
            if (m == null) {
                m = MutableLiveData(mViews)
                viewsLiveData = m
            }
            return m
        }

    override val likes: MutableLiveData<Long>
        get() {
            var m = likesLiveData
            if (m == null) {
                m = MutableLiveData(mLikes)
                likesLiveData = m
            }
            return m
        }

    override val commentsCount: MutableLiveData<Long>
        get() {
            var m = commentsCountLiveData
            if (m == null) {
                m = MutableLiveData(mCommentsCount)
                commentsCountLiveData = m
            }
            return m
        }

    override val apiVariant: String? get() = null

    override val overrideLink: String? get() = null

    // The seed may be null when the response carried no latest_comments, so observers must handle
    // a null list.
    val latestComments: MutableLiveData<List<Comment>?>
        get() {
            var m = latestCommentsLiveData
            if (m == null) {
                m = MutableLiveData(mLatestComments)
                latestCommentsLiveData = m
            }
            return m
        }

    val liked: MutableLiveData<Boolean>
        get() {
            var m = likedLiveData
            if (m == null) {
                m = MutableLiveData(mLiked)
                likedLiveData = m
            }
            return m
        }

    // The object is built only on the first call. The context and index modes passed to later
    // calls have no effect on the cached result.
    override fun getBranchUniversalObject(context: Context,
                                          contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
                                          localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE): BranchUniversalObject {
        var buo = this.buo
        if (buo == null) {
            buo = BranchUniversalObject()
            with(buo) {
                setCanonicalIdentifier(deeplinkPath)
                setCanonicalUrl("" + deeplinkPath)
                setTitle(matchTitle())
                // "hh" is a 12-hour clock with no AM/PM marker, so a 15:30 kickoff shows as
                // "03:30".
                setContentDescription(SimpleDateFormat("hh:mm dd MMM yyyy", context.defaultLocale).format(kickoffAt))
                // A match with no stadium image gets no content image, and no other URL is used in
                // its place.
                stadiumBackgroundUrl?.let {
                    setContentImageUrl(it)
                }
                setContentIndexingMode(contentIndexMode)
                setLocalIndexMode(localIndexMode)
            }
            this.buo = buo
        }
        return buo
    }

    override val isBranchObjectPremium: Boolean get() = false
}
