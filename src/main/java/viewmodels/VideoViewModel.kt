package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A video from the server, whether it may be played, whether an ad plays, and the comments the user sends on it. */
class VideoViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.contentRepository().api

    private val videoData = MutableLiveData<Video>()
    val video: LiveData<Video> = videoData
    /** False for a video the user may not watch (premium without access). */
    val canPlay: LiveData<Boolean?> = videoData.map { it.canAccess() }
    val isAdPlaying = MutableLiveData(false)

    private val sending = MutableLiveData(false)
    val isSending: LiveData<Boolean> = sending

    private var onError: (Throwable) -> Unit = {}
    private var playerObserver: Observer<Boolean>? = null

    fun setOnError(onError: (Throwable) -> Unit) {
        this.onError = onError
    }

    /** [observer] follows whether an ad plays, until the next one is set or this model ends. */
    fun setPlayerObserver(observer: Observer<Boolean>) {
        playerObserver?.let(isAdPlaying::removeObserver)
        playerObserver = observer
        isAdPlaying.observeForever(observer)
    }

    /** Loads the video of [id] unless it is loaded already; [reload] loads it again. */
    fun loadVideo(id: Long, reload: Boolean) {
        if (!reload && videoData.value?.id == id) return
        addDisposable(
            "video",
            api.getVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { onError(it) }) { videoData.value = it }
        )
    }

    /** Sends [text] as a comment on the video; a blank one is not sent, nor one while another is sending. */
    fun sendComment(text: String) {
        val video = videoData.value ?: return
        if (text.isBlank() || sending.value == true) return
        sending.value = true
        addDisposable(
            "comment",
            api.postComment(video.id, Type.VIDEO, CommentRequest(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { sending.value = false }
                .subscribeBy(onError = { onError(it) }) { }
        )
    }

    override fun onCleared() {
        playerObserver?.let(isAdPlaying::removeObserver)
        super.onCleared()
    }
}
