/*
 * Tracks whether a Cast device is connected and lets a video screen share its current content. The
 * listener registered in init pushes each cast state change into castStatus, and onCleared removes
 * it. share hands content to ShareLauncher and stores the string its callback gives in
 * shareStatus.
 */
package streamviewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cast.CastHelper
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.share.ShareableContent

/** A video screen's sharing of its [content], and whether a Cast device is connected. */
class StreamViewModel(application: Application) : AndroidViewModel(application) {
    var content: ShareableContent? = null

    private val castContext = CastHelper(application) {}.castContext
    /**
     * Seeded from the current cast state so observers get a value before any change; it starts
     * false when castContext is null.
     */
    private val castStatusData = MutableLiveData(castContext?.castState == CastState.CONNECTED)
    /** Whether a Cast device is connected. */
    val castStatus: LiveData<Boolean> = castStatusData
    private val castStateListener = CastStateListener { castStatusData.value = it == CastState.CONNECTED }

    private val shareStatusData = MutableLiveData<String>()
    /** The id of the content last shared. */
    val shareStatus: LiveData<String> = shareStatusData

    init {
        castContext?.addCastStateListener(castStateListener)
    }

    fun share(activity: Activity) {
        // Nothing is shared until a screen sets content.
        val content = content ?: return
        ShareLauncher.share(activity, content) { shareStatusData.value = it }
    }

    override fun onCleared() {
        castContext?.removeCastStateListener(castStateListener)
    }
}
