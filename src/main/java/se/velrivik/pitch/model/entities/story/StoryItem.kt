/*
 * Holds one story as parsed from JSON by Gson's field names and exposes its changeable state
 * (likes, views, comments, title, live flag, collection) as LiveData. Each LiveData is created the
 * first time it is read, seeded from the parsed constructor value, and then cached, so later
 * changes live only in the LiveData. Sharing builds one Branch object that takes its title from
 * the attached collection when one is present, and builds the link path from the type name,
 * collection id and item id. Playback access depends on the premium flag and on whether the
 * current user has premium access.
 */
package se.velrivik.pitch.model.entities.story

import android.content.Context
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.share.LinkTextBuilder
import java.io.Serializable
import java.util.Date
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.CountersContainer
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.User
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.share.ShareableContent
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareExtraKey

data class StoryItem(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("inserted_at")
    val insertedAt: Date? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("liked")
    var mLiked: Boolean = false,

    @SerializedName("likes")
    private val mLikes: Long = 0,

    @SerializedName("orientation")
    val orientation: StoryOrientation = StoryOrientation.PORTRAIT,

    @SerializedName("playlist_url")
    val playlistUrl: String? = null,

    @SerializedName("small_thumbnail_url")
    val smallThumbnailUrl: String? = null,

    @SerializedName("large_thumbnail_url")
    val largeThumbnailUrl: String? = null,

    @SerializedName("type")
    val type: StoryType,

    @SerializedName("latest_comments")
    val mLatestComments: List<Comment>? = null,

    @SerializedName("comments_count")
    private val mCommentsCount: Long = 0,

    @SerializedName("title")
    private val mTitle: String? = null,

    @SerializedName("promo_link")
    val promoLink: String? = null,

    @SerializedName("promo_title")
    val promoTitle: String? = null,

    @SerializedName("promo_subtitle")
    val promoSubtitle: String? = null,

    @SerializedName("duration")
    val duration: Long = 0,

    @SerializedName("views")
    private val mViews: Long = 0,

    @SerializedName("viewed")
    private val mViewed: Boolean = false,

    @SerializedName("team_id")
    val teamId: Long = 0,

    @SerializedName("is_commented")
    val commented: Boolean = false,

    @SerializedName("storage_id")
    val storageId: String? = null,

    @SerializedName("premium")
    val isPremium: Boolean = false,

    @SerializedName("status")
    val storyStatus: StoryStatus? = StoryStatus.READY,

    @SerializedName("live")
    val mLive: Boolean = false,

    @SerializedName("topic")
    val socketChannel: String? = null,

    @Transient
    private val mCurrentUser: User? = null,

    @Transient
    private val mStoryCollection: StoryCollection? = null,

    @Transient
    private val storyCollectionId: Long = 0

) : Serializable, CountersContainer, ShareableContent {

    // These holders are lateinit and transient, so Java serialization and Gson skip them. After an
    // item is restored they start uninitialized, and the getters rebuild them from the constructor
    // values, so any in-memory updates made before are not carried over.
    @Transient
    private lateinit var commentsCountLiveData: MutableLiveData<Long>

    @Transient
    private lateinit var latestCommentsLiveData: MutableLiveData<List<Comment>>

    @Transient
    private lateinit var titleLiveData: MutableLiveData<String>

    @Transient
    private lateinit var likedLiveData: MutableLiveData<Boolean>

    @Transient
    private lateinit var likesLiveData: MutableLiveData<Long>

    @Transient
    private lateinit var viewedLiveData: MutableLiveData<Boolean>

    @Transient
    private lateinit var viewsLiveData: MutableLiveData<Long>

    @Transient
    private lateinit var storyCollectionLiveData: MutableLiveData<StoryCollection>

    @Transient
    private lateinit var liveLiveData: MutableLiveData<Boolean>

    // Cached by getBranchUniversalObject so the share object is built only once per item instance.
    @Transient
    private var branchUniversalObject: BranchUniversalObject? = null

    override val apiVariant: String?
        get() = null

    // Returns null instead of the URL whenever canAccess is false, so callers can't start playback
    // of locked premium content through this property.
    val availablePlaylistUrl: String?
        get() = if (canAccess) playlistUrl else null

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject {
        // Only the first call builds the object. Later calls return the cached one and ignore
        // their context and index mode arguments.
        var obj = branchUniversalObject
        if (obj == null) {
            obj = BranchUniversalObject()
            // With storyCollectionId 7 and id 42, the identifier is "<type name>/7/42".
            obj.setCanonicalIdentifier(deeplinkPath)
            obj.setCanonicalUrl(LinkTextBuilder.build("", deeplinkPath))
            // Prefers the collection title's current value and falls back to this item's own
            // parsed title, then to an empty string. It reads mTitle, not the title LiveData, so
            // title changes made through the LiveData don't show up here.
            obj.setTitle(mStoryCollection?.getTitle()?.value ?: mTitle.orEmpty())
            // The type's share description resource is filled in with the extras from getExtras,
            // which include the same collection-or-item title.
            obj.setContentDescription(ShareTextFormatter.format(
                context.getString(type.shareDescriprion),
                getExtras(context)
            ))
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
            branchUniversalObject = obj
        }
        return obj
    }

    // Non-premium items are always accessible. A premium item is accessible only when a current
    // user exists and its canAccessPremiumContent is true, so a null user means false.
    val canAccess: Boolean
        get() = !isPremium || CurrentUser.getCurrentUser()?.canAccessPremiumContent == true


    override val commentsCount: MutableLiveData<Long>
        get() {
            // The same lazy pattern repeats in every LiveData getter below: it is seeded once from
            // the parsed field and then returned as-is.
            if (!::commentsCountLiveData.isInitialized) {
                commentsCountLiveData = MutableLiveData(mCommentsCount)
            }
            return commentsCountLiveData
        }

    override val contentType: String
        get() = type.name

    // storyCollectionId is a transient constructor value that defaults to 0, so an item built
    // without a collection gets a path like "<type name>/0/42".
    override val deeplinkPath: String
        get() = "${contentType}/${storyCollectionId}/$id"

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> {
        // Starts from the interface's default extras and then overrides TITLE. Unlike the Branch
        // title, the value here can be null when neither title exists.
        val extras = super.getExtras(context)
        extras[ShareExtraKey.TITLE] = mStoryCollection?.getTitle()?.value ?: mTitle
        return extras
    }

    val latestComments: MutableLiveData<List<Comment>>
        get() {
            if (!::latestCommentsLiveData.isInitialized) {
                latestCommentsLiveData = MutableLiveData(mLatestComments)
            }
            return latestCommentsLiveData
        }

    val liked: MutableLiveData<Boolean>
        get() {
            if (!::likedLiveData.isInitialized) {
                likedLiveData = MutableLiveData(mLiked)
            }
            return likedLiveData
        }

    override val likes: MutableLiveData<Long>
        get() {
            if (!::likesLiveData.isInitialized) {
                likesLiveData = MutableLiveData(mLikes)
            }
            return likesLiveData
        }

    // Uses the type's own link prefix resource, filled with the same extras as the description.
    override fun getLinkTextPrefix(context: Context): String =
        ShareTextFormatter.format(context.getString(type.shareLinkTextPrefix), getExtras(context))

    val live: MutableLiveData<Boolean>
        get() {
            if (!::liveLiveData.isInitialized) {
                liveLiveData = MutableLiveData(mLive)
            }

            return liveLiveData
        }

    // Unlike deeplinkPath, this leaves out the type name: collection 7 and id 42 give "7/42".
    override val objectId: String
        get() = "$storyCollectionId/$id"

    override val overrideLink: String?
        get() = null

    val storyCollection: MutableLiveData<StoryCollection>
        get() {
            if (!::storyCollectionLiveData.isInitialized) {
                // mStoryCollection may be null, and then the LiveData starts holding null.
                storyCollectionLiveData = MutableLiveData(mStoryCollection)
            }
            return storyCollectionLiveData
        }

    val title: MutableLiveData<String>
        get() {
            if (!::titleLiveData.isInitialized)
                // mTitle may be null, and then observers receive null as the first value.
                titleLiveData = MutableLiveData(mTitle)
            return titleLiveData
        }

    val viewed: MutableLiveData<Boolean>
        get() {
            if (!::viewedLiveData.isInitialized) {
                viewedLiveData = MutableLiveData(mViewed)
            }
            return viewedLiveData
        }

    override val views: MutableLiveData<Long>
        get() {
            if (!::viewsLiveData.isInitialized) {
                viewsLiveData = MutableLiveData(mViews)
            }
            return viewsLiveData
        }

    // Reports the same premium flag that gates canAccess.
    override val isBranchObjectPremium: Boolean
        get() = isPremium
}
