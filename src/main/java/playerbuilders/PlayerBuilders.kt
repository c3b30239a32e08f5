package playerbuilders

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer
import viewmodels.FeedListViewModel

/** Builds the video screens' ExoPlayer. */
object PlayerBuilders {
    class Builder(private val fragment: Fragment, private val adsEventHandler: (Boolean) -> Unit) {
        /** A player for the screen; no ad plays in it, which [adsEventHandler] is told. */
        fun build(): SimpleExoPlayer = SimpleExoPlayer.Builder(fragment.requireContext()).build().also { adsEventHandler(false) }
    }

    fun createBuilder(activity: Fragment, streamViewModel: FeedListViewModel, adsEventHandler: (Boolean) -> Unit) = Builder(activity, adsEventHandler)
}
