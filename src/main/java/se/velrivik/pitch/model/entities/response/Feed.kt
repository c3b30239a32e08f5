/*
 * Holds one feed item parsed from JSON by Gson and exposes its mutable parts (text, title,
 * counters, comments, images, like state) as lazily created LiveData that the UI can observe. It
 * also supplies sharing data: a cached Branch object, share text, a deeplink path, access checks
 * and a conversion to Video. The LiveData holders and the Branch object live in transient fields,
 * so they start out empty and are built from the parsed backing values the first time they are
 * read. Like state flows through toggleLike for local taps and through setLikeData for server
 * results, and both post to the same LiveData.
 */
package se.velrivik.pitch.model.entities.response

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import events.SyndicationEvents
import io.branch.indexing.BranchUniversalObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.Transient
import likes.LikeModel
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.CountersContainer
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.content.PaidContent
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent
import se.velrivik.pitch.analytics.AnalyticsHub

/**
 * As a data class, equals and hashCode cover only the constructor properties, so the cached
 * LiveData and Branch object are excluded, while the mutable mLikes and mLiked are included and
 * change as likes are toggled. Where alternate names are listed, Gson accepts either JSON key for
 * the same property.
 */
data class Feed(@SerializedName("id")
                val id: Long = 0,
                @SerializedName("away_team_badge_url")
                val awayTeamBadgeUrl: String? = null,
                @SerializedName("away_team_name")
                val awayTeamName: String? = null,
                @SerializedName("away_team_score")
                val awayTeamScore: Int = 0,
                @SerializedName("home_team_badge_url")
                val homeTeamBadgeUrl: String? = null,
                @SerializedName("home_team_name")
                val homeTeamName: String? = null,
                @SerializedName("home_team_score")
                val homeTeamScore: Int? = null,
                @SerializedName(
                        value = "inserted_at",
                        alternate = ["published_at"]
                )
                val insertedAt: Date? = null,
                @SerializedName("created_at")
                val createdAt: Date? = null,
                @SerializedName("kickoff_at")
                val kickoffAt: Date? = null,
                @Transient
                private var mLiked: Boolean = false,
                @SerializedName("likes")
                var mLikes: Long = 0,
                @SerializedName("playlist_url")
                val playlistUrl: String? = null,
                @SerializedName(
                        value = "small_thumbnail_url",
                        alternate = ["thumbnail_small_url"]
                )
                val smallThumbnailUrl: String? = null,
                @SerializedName(
                        value = "large_thumbnail_url",
                        alternate = ["thumbnail_url"]
                )
                val largeThumbnailUrl: String? = null,
                @SerializedName("match_time_mins")
                val matchTimeMins: Int? = null,
                @SerializedName("stadium_background_url")
                val stadiumBackgroundUrl: String? = null,
                @SerializedName("stadium_name")
                val stadiumName: String? = null,
                @SerializedName("tournament_name")
                val tournamentName: String? = null,
                @SerializedName("type")
                val type: Type = Type.ALL,
                @SerializedName("latest_comments")
                val mLatestComments: List<Comment>? = null,
                @SerializedName("comments_count")
                private val mCommentsCount: Long = 0,
                @SerializedName("title")
                private val mTitle: String? = null,
                @SerializedName(
                        value = "text",
                        alternate = ["sub_title"]
                )
                private val mText: String? = null,
                @SerializedName("views")
                private val mViews: Long = 0,
                @SerializedName("is_commented")
                val commented: Boolean = false,
                @SerializedName("user")
                val user: User? = null,
                @SerializedName("premium")
                val isPremium: Boolean = false,
                @SerializedName("status")
                val matchStatus: MatchStatus?,
                @SerializedName("images")
                val mImages: List<ImageDescription>?,
                @SerializedName("duration")
                val duration: Long = 0,
                @SerializedName("checkin_place")
                val checkinPlace: String? = null,
                @SerializedName("unanswered_count")
                val unansweredCount: Int = 0,
                @SerializedName("live")
                val live: Boolean? = null,
                @SerializedName("series_label")
                val seriesLabel: String? = null,
                @SerializedName("is_new")
                val isNew: Boolean = false,
                @SerializedName("url")
                val url: String? = null,
                @SerializedName("entry_id")
                val entryId: String? = null,
                @SerializedName("paid_content")
                val paidContent: PaidContent? = null

) : Serializable, CountersContainer, ShareableContent {

    // Built once by getBranchUniversalObject and reused for the life of the instance; being
    // transient, it is never serialized.
    @Transient
    private var branchUniversalObject: BranchUniversalObject? = null

    // Each holder below stays null until its getter first runs. Because they are transient, a
    // deserialized Feed rebuilds them from the backing fields.
    @Transient
    private var commentsCountLiveData: MutableLiveData<Long>? = null

    @Transient
    private var imagesLiveData: MutableLiveData<List<ImageDescription>>? = null

    @Transient
    private var latestCommentsLiveData: MutableLiveData<List<Comment>>? = null

    @Transient
    private var likedLiveData: MutableLiveData<Boolean>? = null

    @Transient
    private var likesLiveData: MutableLiveData<Long>? = null

    @Transient
    private var textLiveData: MutableLiveData<String>? = null

    @Transient
    private var titleLiveData: MutableLiveData<String>? = null

    @Transient
    private var viewsLiveData: MutableLiveData<Long>? = null

    // Every getter in this group follows the same pattern: on first access it wraps the parsed
    // backing value, caches the holder, and from then on returns that same instance so that all
    // observers share it.
    val text: MutableLiveData<String>
        get() {
            var field = textLiveData
            if (field == null) {
                field = MutableLiveData<String>(mText)
                textLiveData = field
            }
            return field
        }

    val title: MutableLiveData<String>
        get() {
            var field = titleLiveData
            if (field == null) {
                field = MutableLiveData<String>(mTitle)
                titleLiveData = field
            }
            return field
        }

    override val likes: MutableLiveData<Long>
        get() {
            var field = likesLiveData
            if (field == null) {
                field = MutableLiveData<Long>(mLikes)
                likesLiveData = field
            }
            return field
        }

    override val views: MutableLiveData<Long>
        get() {
            var field = viewsLiveData
            if (field == null) {
                field = MutableLiveData<Long>(mViews)
                viewsLiveData = field
            }
            return field
        }

    override val commentsCount: MutableLiveData<Long>
        get() {
            var field = commentsCountLiveData
            if (field == null) {
                field = MutableLiveData<Long>(mCommentsCount)
                commentsCountLiveData = field
            }
            return field
        }

    val latestComments: MutableLiveData<List<Comment>>
        get() {
            var field = latestCommentsLiveData
            if (field == null) {
                field = MutableLiveData<List<Comment>>(mLatestComments)
                latestCommentsLiveData = field
            }
            return field
        }

    val images: MutableLiveData<List<ImageDescription>>
        get() {
            var field = imagesLiveData
            if (field == null) {
                field = MutableLiveData<List<ImageDescription>>(mImages)
                imagesLiveData = field
            }
            return field
        }

    val liked: MutableLiveData<Boolean>
        get() {
            var field = likedLiveData
            if (field == null) {
                field = MutableLiveData<Boolean>(mLiked)
                likedLiveData = field
            }
            return field
        }

    val durationText: String
        get() {
            // Zero or negative durations produce an empty string rather than being formatted.
            if (duration <= 0) {
                return ""
            }
            val durationFormat =
                    if (TimeUnit.MILLISECONDS.toHours(duration) > 0) "" else ""
            val formatter = SimpleDateFormat(durationFormat, Locale.getDefault())
            // The millisecond count is formatted as if it were a date at the epoch, so GMT keeps
            // the local offset from shifting the hours.
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            return formatter.format(duration)
        }

    // True for any non-null label, including an empty one.
    val hasSeries: Boolean get() = seriesLabel != null

    override val objectId: String get() = "$id"

    override val apiVariant: String? get() = null

    override val overrideLink: String? get() = null

    override val isBranchObjectPremium: Boolean get() = isPremium

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    // Both live types map to the same name, so a LIVESTREAM with id 42 gets the deeplink path
    // "HORIZONTAL_LIVE/42".
    override val contentType: String
        get() = when (type) {
            Type.HORIZONTAL_LIVE,
            Type.LIVESTREAM     -> "HORIZONTAL_LIVE"
            else                -> type.name
        }

    override val deeplinkPath: String get() = "$contentType/$id"

    // The object is built on the first call only. Later calls return the cached object and ignore
    // the context and index modes passed in, so the modes from the first call stay in effect.
    override fun getBranchUniversalObject(context: Context,
                                          contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
                                          localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject {
        var newObject = branchUniversalObject
        if (newObject == null) {
            newObject = BranchUniversalObject()
            newObject.setCanonicalIdentifier(deeplinkPath)
            newObject.setCanonicalUrl("" + deeplinkPath)
            newObject.setTitle(mTitle.orEmpty())
            // Video and live items use a localized share string filled with the title extra. Any
            // other type uses the raw text, cut to its first 200 characters (a 250-character text
            // keeps 200), or null when there is no text.
            newObject.setContentDescription(when (type) {
                Type.VIDEO         -> {
                    val body = context.getString(R.string.share_video_description)
                    ShareTextFormatter.format(body, getExtras(context))
                }
                Type.HORIZONTAL_LIVE,
                Type.LIVESTREAM    -> {
                    val body = context.getString(R.string.share_livestream_description)
                    ShareTextFormatter.format(body, getExtras(context))
                }
                else               -> {
                    mText?.run { if (length >= 200) substring(0, 200) else this }
                }
            })
            // The image is left unset when none of the candidates is available
            val imageUrl = largeThumbnailUrl
                    ?: mImages?.firstOrNull()?.url ?: smallThumbnailUrl ?: stadiumBackgroundUrl
            if (imageUrl != null) {
                newObject.setContentImageUrl(imageUrl)
            }
            newObject.setContentIndexingMode(contentIndexMode)
            newObject.setLocalIndexMode(localIndexMode)
            branchUniversalObject = newObject
        }
        return newObject
    }

    // Starts from the shared default extras and adds the title, which may be null when the JSON
    // has none.
    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = ShareableContent.defaultExtras(context).apply {
        put(ShareExtraKey.TITLE, mTitle)
    }

    // Only video, live and article items get a prefix; every other type returns null.
    override fun getLinkTextPrefix(context: Context): String? {
        return when (type) {
            Type.VIDEO -> {
                val body = context.getString(R.string.share_video_text)
                ShareTextFormatter.format(body, getExtras(context))
            }
            Type.HORIZONTAL_LIVE,
            Type.LIVESTREAM -> {
                val body = context.getString(R.string.share_livestream_text)
                ShareTextFormatter.format(body, getExtras(context))
            }
            Type.ARTICLE -> {
                val body = context.getString(R.string.share_article_text)
                ShareTextFormatter.format(body, getExtras(context))
            }
            else -> null
        }
    }

    override fun getLinkTextSuffix(context: Context): String? = ShareableContent.defaultLinkTextSuffix(context)

    // Both conditions must hold. A premium item needs a current user with premium access, so it
    // fails when there is no current user. A paid item also needs a confirmed status, so a free,
    // non-premium item always passes.
    fun canAccess(): Boolean =
            (!isPremium || CurrentUser.getCurrentUser()?.canAccessPremiumContent == true) &&
                    (!paid || CurrentUser.hasStatusConfirmed())

    /** A YouTube video's id: its url's `v` parameter (youtube.com/watch?v=...) or last path segment (youtu.be/...). */
    fun getYoutubeSelfCode(): String? = url?.let { android.net.Uri.parse(it) }?.let { it.getQueryParameter("v") ?: it.lastPathSegment }

    // A null paidContent or a blank product id counts as not paid.
    val paid: Boolean get() = !paidContent?.getProductId().isNullOrBlank()

    // Routes the url through the account login page when that redirect is enabled
    val redirectedUrl: String? get() {
        // The Elvis return falls back to the plain url when the settings are missing or disabled,
        // or when the chosen base URL is null.
        val appEntryPath: String = when {
            AnalyticsHelper.instance.zephrSettings()?.enabled == true -> when {
                FeatureFlags.experimentOnAccount() -> AnalyticsHelper.instance.zephrSettings()?.experimentBaseUrl
                else -> AnalyticsHelper.instance.zephrSettings()?.baseUrl
            }
            else -> null
        } ?: return url

        // Only the path of the url is kept, so its host, query and fragment are dropped. For
        // example, with base B and url ending in /video/7?x=1, the result is
        // "B/en/account/oidcapplogin?path=/video/7". A null url gives null.
        return url?.let { "$appEntryPath/en/account/oidcapplogin?path=${Uri.parse(it).path}" }
    }

    // Shares this item as a video event. The trailing block adds the syndication event only for
    // items that have a series label.
    fun onVideoShare(activity: Activity) {
        ShareLauncher.share(
                activity,
                this,
                FirebaseEvents.SharedEventNames.VIDEO_SHARED,
                null
        ) {
            if (hasSeries)
                AnalyticsHub.track(SyndicationEvents.syndicationVideoShared)
        }
    }

    // The counters come from the parsed backing fields, not from the LiveData, so a count that was
    // only posted to likes is not carried over. The title is read from the title LiveData, which
    // creates it if needed, and the like flag is the current mLiked.
    fun toVideo(): Video = Video(
            id,
            playlistUrl,
            isPremium,
            mCommentsCount,
            mLikes,
            mViews,
            commented,
            mLiked,
            title.value,
            smallThumbnailUrl,
            largeThumbnailUrl,
            duration,
            type,
            seriesLabel,
            null,
            entryId,
            paidContent
    )

    // Adjusts the displayed count by one from the current LiveData value, or from mLikes when no
    // value is set. For example, 10 likes while unliked posts 11 and sets mLiked to true. The
    // count is posted only if likes was already observed, and mLikes itself is not changed here.
    fun toggleLike() {
        if (mLiked) {
            likesLiveData?.also {
                val likesCount = it.value ?: mLikes
                it.postValue(likesCount - 1)
            }
        } else {
            likesLiveData?.also {
                val likesCount = it.value ?: mLikes
                it.postValue(likesCount + 1)
            }
        }

        // The flag flips after the count is adjusted, because the branch above depends on the old
        // state.
        mLiked = !mLiked
        liked.postValue(mLiked)
    }

    // Nothing happens when the server state already matches the local flag, so a repeated result
    // never changes the count twice. For example, with mLiked true, mLikes 5 and a model saying
    // not liked, this posts 4 likes and false.
    fun setLikeData(likeModel: LikeModel) {
        if (likeModel.liked != mLiked) {
            if (mLiked) {
                mLikes--
            } else {
                mLikes++
            }
            // The likes getter is used here rather than the field, so the LiveData is created if
            // nobody has observed it yet.
            likes.postValue(mLikes)
            mLiked = likeModel.liked
            liked.postValue(mLiked)
        }
    }
}
