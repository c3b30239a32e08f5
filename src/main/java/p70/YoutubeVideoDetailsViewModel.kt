package p70

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A YouTube video from the server, whether the user may watch it, and the comments the user sends on it. */
class YoutubeVideoDetailsViewModel(application: Application) : BaseViewModel(application) {
    /** Told of each video loaded. */
    interface Callback {
        fun onVideoLoaded(video: Feed)
    }

    private val api = ForzaApplication.fromContext(application).component.contentRepository().api

    /** Whether the player shows full screen. */
    val stateFlag = MutableLiveData(false)

    private val videoData = MutableLiveData<Feed>()
    val video: LiveData<Feed> = videoData
    val hasAccess: LiveData<Boolean?> = videoData.map { it.canAccess() }

    private val sending = MutableLiveData(false)
    val isSending: LiveData<Boolean> = sending

    private var callback: Callback? = null
    private var onError: (Throwable) -> Unit = {}

    fun setCallback(callback: Callback) {
        this.callback = callback
        videoData.value?.let(callback::onVideoLoaded)
    }

    fun setOnError(onError: (Throwable) -> Unit) {
        this.onError = onError
    }

    /** Loads the video of [id] unless it is the one loaded already ([reload] loads it again). */
    fun loadVideo(id: Long, reload: Boolean) {
        if (!reload && videoData.value?.id == id) return
        addDisposable(
            "video",
            api.getYoutubeVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { onError(it) }) { video ->
                    videoData.value = video
                    callback?.onVideoLoaded(video)
                }
        )
    }

    /** Sends [text] as a comment on the video; a blank one is not sent, nor one while another is sending. */
    fun sendComment(text: String) {
        val video = videoData.value ?: return
        if (text.isBlank() || sending.value == true) return
        sending.value = true
        addDisposable(
            "comment",
            api.postComment(video.id, Type.YOUTUBE_VIDEO, CommentRequest(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { sending.value = false }
                .subscribeBy(onError = { onError(it) }) { }
        )
    }
}
