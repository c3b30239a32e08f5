/*
 * Each MediaInfo set on mediaInfo is loaded with autoplay on the current session's remote client,
 * and that client's status callbacks feed castState. The observer is attached with observeForever,
 * so onCleared removes it by hand.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cast.CastHelper
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** The activity's casting: the media given in [mediaInfo] is played on the connected Cast device, whose player state [castState] follows. */
class CastViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds one MediaStatus player-state constant.
     */
    data class CastState(val state: Int)

    val castState = MutableLiveData(CastState(MediaStatus.PLAYER_STATE_IDLE))
    val mediaInfo = MutableLiveData<MediaInfo>()

    private val castContext = CastHelper(application) {}.castContext
    private var client: RemoteMediaClient? = null
    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            // Reads the state from the client the callback was registered on.
            client?.let { castState.value = CastState(it.playerState) }
        }
    }
    private val mediaObserver = Observer<MediaInfo> { info ->
        val remote = castContext?.sessionManager?.currentCastSession?.remoteMediaClient ?: return@Observer
        // The callback moves when the session's client changes, so only one client reports state
        // at a time.
        if (remote != client) {
            client?.unregisterCallback(statusCallback)
            remote.registerCallback(statusCallback)
            client = remote
        }
        remote.load(MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build())
    }

    init {
        mediaInfo.observeForever(mediaObserver)
    }

    override fun onCleared() {
        mediaInfo.removeObserver(mediaObserver)
        client?.unregisterCallback(statusCallback)
    }
}
