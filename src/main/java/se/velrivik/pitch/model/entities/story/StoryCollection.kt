/*
 * Holds one story collection parsed by Gson from JSON, with its items, counters and flags, and
 * carries it between Android components as a Parcel. Likes, liked, title, views, viewed and the
 * preview items are each exposed as a MutableLiveData created on first access and seeded from the
 * parsed value. Premium, live and preview checks all derive from the items list. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package se.velrivik.pitch.model.entities.story

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName
import kotlin.math.min
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User

data class StoryCollection(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("inserted_at")
    val insertedAt: Date? = null,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("liked")
    private val mLiked: Boolean = false,

    @SerializedName("likes")
    private val mLikes: Long = 0,

    @SerializedName("title")
    private val mTitle: String? = null,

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
    val storageId: Long = 0,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("items")
    val items: List<StoryItem>,

    @Transient
    private val mCurrentUser: User? = null

) : Serializable, Parcelable {

    /**
     * Created lazily by getLiked; being transient, neither Gson nor Java serialization carries it,
     * so a copy starts again from mLiked.
     */
    @Transient
    private var likedLiveData: MutableLiveData<Boolean?>? = null

    @Transient
    private var likesLiveData: MutableLiveData<Long>? = null

    @Transient
    private var titleLiveData: MutableLiveData<String?>? = null

    @Transient
    private var viewedLiveData: MutableLiveData<Boolean>? = null

    @Transient
    private var viewsLiveData: MutableLiveData<Long>? = null

    @Transient
    private var itemsToShowLiveData: MutableLiveData<List<StoryItem>>? = null

    /**
     * Reads back in writeToParcel's order; each nullable User is preceded by an int flag where 0
     * means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        MutableList(parcel.readInt()) {
            // Items travel as Serializable objects, as many as the count written before them.
            parcel.readSerializable() as StoryItem
        },
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    )

    /**
     * Non-premium collections are open to all; premium ones need a current user allowed premium
     * content, and no current user means no access. An empty items list counts as premium because
     * all() is true on an empty list.
     */
    fun getCanAccess(): Boolean = when {
        isPremium() -> CurrentUser.getCurrentUser()?.canAccessPremiumContent ?: false
        else -> true
    }

    /**
     * Later calls return the same instance so every observer shares one value; mLiked itself never
     * changes.
     */
    fun getLiked(): MutableLiveData<Boolean?> {
        if (likedLiveData == null) {
            likedLiveData = MutableLiveData(mLiked)
        }
        return likedLiveData!!
    }

     fun getLikes(): MutableLiveData<Long> {
        if (likesLiveData == null) {
            likesLiveData = MutableLiveData(mLikes)
        }
        return likesLiveData!!
    }

    fun getTitle(): MutableLiveData<String?> {
        if (titleLiveData == null) {
            titleLiveData = MutableLiveData(mTitle)
        }
        return titleLiveData!!
    }

    fun getViewed(): MutableLiveData<Boolean> {
        if (viewedLiveData == null) {
            viewedLiveData = MutableLiveData(mViewed)
        }
        return viewedLiveData!!
    }

    fun getFirstUnwatchedItem(): StoryItem? {
        // An item whose viewed value is null is not taken as unwatched; if none is unwatched the
        // last item is returned, and an empty list gives null.
        return items.find { it.viewed.value == false } ?: items.lastOrNull()
    }

    fun getViews(): MutableLiveData<Long> {
        if (viewsLiveData == null) {
            viewsLiveData = MutableLiveData(mViews)
        }
        return viewsLiveData!!
    }

    /**
     * Items whose live value is null are skipped.
     */
    val liveItem: StoryItem? get() = items.find { i -> i.live.value == true }

    fun isLivestreamType() = items.any { it.type == StoryType.LIVESTREAM }

    fun getItemsToShow(): MutableLiveData<List<StoryItem>> {
        if (itemsToShowLiveData == null) {
            // Only the first few items are shown in the preview
            val maxItems = 3
            // For example, 5 items give the first 3 and 2 items give both.
            itemsToShowLiveData = MutableLiveData(items.subList(0, min(items.size, maxItems)))
        }
        return itemsToShowLiveData!!
    }

    // Number of items left out of the preview
    fun getExtraStories(): Int = items.size - (getItemsToShow().value ?: items).size

    /**
     * Only livestream items count; each uses its live value when set and falls back to mLive
     * otherwise, returning at the first true.
     */
    fun isLive(): Boolean {
        items.filter { it.type == StoryType.LIVESTREAM }.forEach { story ->
            val liveValue = if (story.live.value != null) {
                story.live.value!!
            } else {
                story.mLive
            }
            if (liveValue) {
                return true
            }
        }
        return false
    }

    fun isPremium(): Boolean = items.all { it.isPremium }

    fun getExtraSeen(): Boolean {
        val watchedSomeButNotAllStories = items.any { story -> story.viewed.value == true }
        // True only when some item has been viewed and there are more than three items, e.g. 4
        // items with one viewed gives true.
        return watchedSomeButNotAllStories && getExtraStories() > 0
    }

    /**
     * This field order is what the Parcel constructor relies on; the backing fields are written as
     * constructed, so values set later on their LiveData are not part of the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeSerializable(insertedAt)
        writeSerializable(updatedAt)
        writeInt(if (mLiked) 1 else 0)
        writeLong(mLikes)
        writeString(mTitle)
        writeLong(duration)
        writeLong(mViews)
        writeInt(if (mViewed) 1 else 0)
        writeLong(teamId)
        writeInt(if (commented) 1 else 0)
        writeLong(storageId)
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        writeString(status)
        writeInt(items.size)
        items.forEach {
            writeSerializable(it)
        }
        if (mCurrentUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mCurrentUser.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<StoryCollection> {
        override fun createFromParcel(parcel: Parcel): StoryCollection {
            return StoryCollection(parcel)
        }

        override fun newArray(size: Int): Array<StoryCollection?> {
            return arrayOfNulls(size)
        }
    }


}
