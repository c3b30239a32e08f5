// Stand-in for the StreamAMG PlayKit player view (not served by Maven Central): a plain view that keeps the media it is
// given, tells its listener the player's states and builds the media's casting URL. It renders no video, loads no
// plugins (analytics, IMA) and makes no network call.
package com.streamamg.amg_playkit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.net.URL

enum class AMGPlayerState { Idle, Loading, Ready, Playing, Paused, Ended, Error }

enum class AMGMediaFormat { MP4, HLS }

class AMGPlayKitState(val state: AMGPlayerState, val duration: Long = 0)

class AMGPlayKitError(val message: String)

interface AMGPlayKitListener {
    fun playEventOccurred(state: AMGPlayKitState)
    fun stopEventOccurred(state: AMGPlayKitState)
    fun loadChangeStateOccurred(state: AMGPlayKitState)
    fun durationChanged(state: AMGPlayKitState)
    fun errorOccurred(error: AMGPlayKitError)
    fun bootstrapFinishedLoading()
}

class AMGPlayKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private class Media(val serverUrl: String, val partnerID: Int, val entryID: String, val ks: String?)

    private var listener: AMGPlayKitListener? = null
    private var media: Media? = null
    private var state = AMGPlayerState.Idle
    private var resumeOnForeground = false

    fun setPlayKitListener(listener: AMGPlayKitListener) {
        this.listener = listener
        listener.bootstrapFinishedLoading()
    }

    /** Takes the media to play; with no renderer it is ready at once. */
    fun loadMedia(serverUrl: String, partnerID: Int, entryID: String, ks: String? = null) {
        media = Media(serverUrl, partnerID, entryID, ks)
        report(AMGPlayerState.Loading)
        report(AMGPlayerState.Ready)
    }

    fun play() {
        if (media != null) report(AMGPlayerState.Playing)
    }

    fun pause() {
        if (state == AMGPlayerState.Playing) report(AMGPlayerState.Paused)
    }

    fun onApplicationPaused() {
        resumeOnForeground = state == AMGPlayerState.Playing
        pause()
    }

    fun onApplicationResumed() {
        if (resumeOnForeground) play()
    }

    fun destroyPlayer() {
        pause()
        media = null
        listener = null
        state = AMGPlayerState.Idle
    }

    /** The loaded media's address in [format] for a Cast device; null without media or a server. */
    fun castingURL(format: AMGMediaFormat = AMGMediaFormat.HLS, callback: (URL?) -> Unit) {
        val media = media ?: return callback(null)
        if (media.serverUrl.isEmpty()) return callback(null)
        val ks = if (media.ks.isNullOrEmpty()) "" else "ks/${media.ks}/"
        val tail = when (format) {
            AMGMediaFormat.HLS -> "format/applehttp/${ks}protocol/https/manifest.m3u8"
            AMGMediaFormat.MP4 -> "format/url/${ks}protocol/https/video/mp4"
        }
        callback(URL("${media.serverUrl}/p/${media.partnerID}/sp/0/playManifest/entryId/${media.entryID}/$tail"))
    }

    private fun report(newState: AMGPlayerState) {
        state = newState
        listener?.playEventOccurred(AMGPlayKitState(newState))
    }
}
