/*
 * Models one comment on a resource as Gson reads it, and exposes its like state, like count and
 * author through MutableLiveData holders that the UI can observe. The constructor values seed each
 * holder the first time it is read. Fields marked @Transient are skipped by Gson by default and by
 * Java serialization, so the holders start out null again after either one. Only setLikeData
 * writes back into a holder.
 */
package se.velrivik.pitch.model.entities.response

import android.content.Context
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import likes.LikeModel

/**
 * The generated equals, hashCode and copy use only these constructor properties, so the LiveData
 * holders never affect equality.
 */
data class Comment(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("liked") var mLiked: Boolean = false,
    @SerializedName("likes") var mLikes: Long = 0L,
    @SerializedName("published_at") val publishedAt: Date? = null,
    @SerializedName("inserted_at") val insertedAt: Date? = null,
    @SerializedName("resource_id") val resourceId: Long = 0L,
    @SerializedName("text") val commentText: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("user") private val mUser: User? = null,
    @SerializedName("club_comment") val isClubComment: Boolean? = null,
    @SerializedName("live") val isLive: Boolean? = null,
    @SerializedName("special") val isSpecial: Boolean? = null,
    @SerializedName("image_title") val imageTitle: String? = null,
    @SerializedName("image_url") val image: String? = null,
    @Transient val isPending: Boolean = false,
    @Transient val ownerId: Long = 0L
) : Serializable {

    /**
     * Stays null until the matching getter first runs, and is then reused for every later read.
     */
    @Transient private var userLiveData: MutableLiveData<User?>? = null
    @Transient private var likedLiveData: MutableLiveData<Boolean>? = null
    @Transient private var likesLiveData: MutableLiveData<Long>? = null
    @Transient private var isLoadingLiveData: MutableLiveData<Boolean>? = null

    // LiveData holders are created lazily on first access
    val liked: MutableLiveData<Boolean> get() = likedLiveData ?: MutableLiveData(mLiked).also { likedLiveData = it }
    /**
     * The holder takes mLikes only when it is created, so later writes to mLikes do not reach
     * observers.
     */
    val likes: MutableLiveData<Long> get() = likesLiveData ?: MutableLiveData(mLikes).also { likesLiveData = it }
    val user: MutableLiveData<User?> get() = userLiveData ?: MutableLiveData(mUser).also { userLiveData = it }
    val isLoading: MutableLiveData<Boolean> get() = isLoadingLiveData ?: MutableLiveData(false).also { isLoadingLiveData = it }

    // Image comments without text fall back to the image title
    val text: String? get() = commentText ?: if (image != null) imageTitle else null

    /**
     * A null, empty or whitespace-only full name, or a missing user, shows the club display name
     * from resources instead.
     */
    fun getCommentatorName(context: Context): String? = if (mUser?.fullName.isNullOrBlank())
        context.getString(R.string.club_display_name)
    else
        mUser?.fullName

    /**
     * A comment with no user counts as not from an admin.
     */
    fun isFromAdmin(): Boolean = mUser?.isAdmin() ?: false

    /**
     * Copies only the liked flag from the LikeModel and leaves the like count alone. postValue can
     * be called from any thread and hands the value to the main thread later, creating the holder
     * first if needed.
     */
    fun setLikeData(likeModel: LikeModel) {
        mLiked = likeModel.liked
        liked.postValue(mLiked)
    }
}
