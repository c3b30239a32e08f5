/*
 * Models a video or livestream item parsed from JSON by Gson and exposes its counters and flags as
 * lazily created LiveData for observers. It also implements ShareableContent, supplying share
 * text, a deeplink path and a cached BranchUniversalObject, with strings chosen by the item's
 * type. Access checks combine the premium and paid-content rules with the current user's state.
 * The LiveData and Branch fields are transient, so after deserialization they start as null and
 * are rebuilt from the plain backing fields.
 */
package se.velrivik.pitch.model.entities.response

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import be.cymevel.appsupporter.R

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import likes.LikeModel
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.CountersContainer
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.content.PaidContent
import se.velrivik.pitch.utils.AppLoggers
import series.SeriesEvents
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent
import se.velrivik.pitch.analytics.AnalyticsHub
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject

data class Video(
  @field:SerializedName("id")
  val id: Long,
  @field:SerializedName("playlist_url")
  val playlistUrl: String?,
  @field:SerializedName("premium")
  val isPremium: Boolean,
  @field:SerializedName("comments_count")
  private val mCommentsCount: Long = 0,
  @field:SerializedName("likes")
  private var mLikes: Long = 0,
  @field:SerializedName("views")
  private val mViews: Long = 0,
  @field:SerializedName("is_commented")
  private val commented: Boolean = false,
  @field:SerializedName("liked")
  private var mLiked: Boolean = false,
  @field:SerializedName("title")
  val title: String? = null,
  @field:SerializedName("small_thumbnail_url")
  val smallThumbnailUrl: String? = null,
  @field:SerializedName("large_thumbnail_url")
  val largeThumbnailUrl: String? = null,
  @field:SerializedName("duration")
  val duration: Long = 0,
  @field:SerializedName("type")
  val type: Type? = null,
  @field:SerializedName("series_label")
  val seriesLabel: String? = null,
  @field:SerializedName("topic")
  val socketChannel: String? = null,
  @field:SerializedName("external_player_code")
  val entryId: String? = null,
  @field:SerializedName("paid_content")
  val paidContent: PaidContent? = null
) : CountersContainer, Serializable, ShareableContent {

  /**
   * Created on the first isLiked call and seeded from mLiked. Because it is transient, neither
   * Gson nor Java serialization carries it over.
   */
  @Transient
  private var likedLiveData: MutableLiveData<Boolean>? = null

  @Transient
  private var likesLiveData: MutableLiveData<Long>? = null

  @Transient
  private var viewsLiveData: MutableLiveData<Long>? = null

  @Transient
  private var commentedLiveData: MutableLiveData<Boolean>? = null

  @Transient
  private var commentsCountLiveData: MutableLiveData<Long>? = null

  /**
   * Filled from either "inserted_at" or "created_at" in the JSON. The private setter means only
   * reflection-based parsing sets it.
   */
  @field:SerializedName(value = "inserted_at", alternate = ["created_at"])
  var insertedAt: Date? = null
    private set

  /**
   * Holds the Branch object after the first getBranchUniversalObject call so that later shares
   * reuse it.
   */
  @Transient
  private var buo: BranchUniversalObject? = null

  /**
   * On first read the LiveData is seeded from mCommentsCount, and every later read returns that
   * same instance. Values posted to it later do not update the backing field.
   */
  override val commentsCount: MutableLiveData<Long> get() {
    if (commentsCountLiveData == null) {
      commentsCountLiveData = MutableLiveData(mCommentsCount)
    }
    return commentsCountLiveData!!
  }

  /**
   * LIVESTREAM and HORIZONTAL_LIVE share one template. Any other type, including a null type,
   * gives no prefix. The template is filled from getExtras, which adds the title.
   */
  override fun getLinkTextPrefix(context: Context): String? {
    return when (type) {
      Type.VIDEO -> ShareTextFormatter.format(context.getString(R.string.share_video_text), getExtras(context))
      Type.LIVESTREAM,
      Type.HORIZONTAL_LIVE -> ShareTextFormatter.format(context.getString(R.string.share_livestream_text), getExtras(context))
      else -> null
    }
  }

  override fun getLinkTextSuffix(context: Context): String? {
    return ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)
  }

  /**
   * Builds the path from contentType and the id. For example, a LIVESTREAM with id 42 gives
   * "HORIZONTAL_LIVE/42".
   */
  override val deeplinkPath: String get() {
    return "$contentType/$id"
  }

  override val overrideLink: String? get() {
    return null
  }

  /**
   * Starts from the default extras and adds the title, which may be null.
   */
  override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> {
    val map = ShareableContent.ShareDefaults.defaultExtras(context)
    map[ShareExtraKey.TITLE] = title
    return map
  }

  override val apiVariant: String? get() = null

  /**
   * LIVESTREAM is reported as HORIZONTAL_LIVE, so both live types share one path prefix. A null
   * type falls back to "VIDEO".
   */
  override val contentType: String get() {
    return when (type) {
      Type.VIDEO -> type.name
      Type.LIVESTREAM,
      Type.HORIZONTAL_LIVE -> Type.HORIZONTAL_LIVE.name
      else -> type?.name ?: "VIDEO"
    }
  }

  override val objectId: String get() {
    return id.toString()
  }

  override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() {
    return BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
  }

  override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() {
    return BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
  }

  override val isBranchObjectPremium: Boolean get() {
    return isPremium
  }

  override val likes: MutableLiveData<Long> get() {
    if (likesLiveData == null) {
      likesLiveData = MutableLiveData(mLikes)
    }
    return likesLiveData!!
  }

  override val views: MutableLiveData<Long> get() {
    if (viewsLiveData == null) {
      viewsLiveData = MutableLiveData(mViews)
    }
    return viewsLiveData!!
  }

  /**
   * Only the first call uses the context and index modes passed in. Later calls return the cached
   * object unchanged, whatever arguments they pass.
   */
  override fun getBranchUniversalObject(context: Context,
                                        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
                                        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE): BranchUniversalObject {
    var localBuo: BranchUniversalObject? = buo

    // Built once and cached for later shares
    if (localBuo == null) {
      localBuo = BranchUniversalObject()
      localBuo.setCanonicalIdentifier(deeplinkPath)
      localBuo.setCanonicalUrl("" + deeplinkPath)
      localBuo.setTitle(title.orEmpty())

      val descriptionFormat = when (type) {
        Type.VIDEO -> R.string.share_video_description
        Type.LIVESTREAM,
        Type.HORIZONTAL_LIVE -> R.string.share_livestream_description
        else -> {
          // Types without a description template are logged, and the object is built without a
          // description.
          AppLoggers.unhandledTypeLogger.log(type.toString())
          null
        }
      }
      descriptionFormat?.let {
        val description = context.getString(it)
        localBuo.setContentDescription(ShareTextFormatter.format(description, getExtras(context)))
      }
      (largeThumbnailUrl ?: smallThumbnailUrl)?.let { localBuo.setContentImageUrl(it) }
      localBuo.setContentIndexingMode(contentIndexMode)
      localBuo.setLocalIndexMode(localIndexMode)

      buo = localBuo
    }
    return localBuo
  }

  fun isLiked(): MutableLiveData<Boolean> {
    if (likedLiveData == null) {
      likedLiveData = MutableLiveData(mLiked)
    }
    return likedLiveData!!
  }

  /**
   * The item counts as owned when it has either a playlist URL or an external player code.
   */
  fun isOwned(): Boolean {
    return playlistUrl != null || entryId != null
  }

  /**
   * Updates the backing field and then posts to the LiveData. Because postValue is used, the call
   * works from any thread, but observers get the new value asynchronously.
   */
  fun setLikeData(likeModel: LikeModel) {
    mLiked = likeModel.liked
    isLiked().postValue(mLiked)
  }

  fun getDurationText(): String {
    val pattern = if (TimeUnit.MILLISECONDS.toHours(duration) > 0) "" else ""
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return simpleDateFormat.format(duration)
  }

  /**
   * True whenever the JSON supplied a series label. onVideoShare uses it to decide whether to send
   * series tracking.
   */
  val hasSeries: Boolean
    get() = seriesLabel != null

  fun isCommented(): MutableLiveData<Boolean> {
    if (commentedLiveData == null) {
      commentedLiveData = MutableLiveData(commented)
    }
    return commentedLiveData!!
  }

  /**
   * Premium items first require a current user with premium access. After that, && binds tighter
   * than ||, so access is denied when the item is paid content or a STREAM_AMG type and the user's
   * status is not confirmed. For example, a non-premium STREAM_AMG_LIVE item with an unconfirmed
   * status returns false.
   */
  fun canAccess(): Boolean {
    if (isPremium) {
      val currentUser = CurrentUser.getCurrentUser()
      if (currentUser == null || !currentUser.canAccessPremiumContent) {
        return false
      }
    }
    return !(isPaidContentType() && !CurrentUser.hasStatusConfirmed() || type in listOf(Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE) && !CurrentUser.hasStatusConfirmed())
  }

  /**
   * Counts as paid only when paidContent exists and has a non-null product id.
   */
  fun isPaidContentType() = paidContent?.getProductId() != null

  /**
   * Shares under the VIDEO_SHARED event name. The callback also sends a series view event, but
   * only for items with a series label.
   */
  fun onVideoShare(activity: Activity) {
    ShareLauncher.share(activity, this, FirebaseEvents.SharedEventNames.VIDEO_SHARED, null) {
      if (hasSeries) {
        SeriesEvents.viewEvent.track(AnalyticsHub.context)
      }
    }
  }
}
