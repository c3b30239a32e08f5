package streamdetails

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.cast.MediaStatus
import se.velrivik.pitch.databinding.FragmentStreamAmgVideoDetailsBinding
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment

/** While the stream plays on a Cast device the screen's own player is hidden and paused. */
class MediaStateObserver(private val binding: FragmentStreamAmgVideoDetailsBinding, private val fragment: StreamAmgVideoDetailsFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val casting = value == MediaStatus.PLAYER_STATE_PLAYING
        binding.streamAmgPlayer.visibility = if (casting) View.INVISIBLE else View.VISIBLE
        if (casting) binding.streamAmgPlayer.pause()
    }
}

/** A Cast device connected: the loaded stream is cast to it. */
class AccessStateObserver(private val fragment: StreamAmgVideoDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.viewModel.video.value?.let(fragment::castVideo)
    }
}

/** The loaded stream: its title shown, its entry loaded into the player (and cast while a Cast device is connected), and it is what a share sends. */
class VideoObserver(private val fragment: StreamAmgVideoDetailsFragment) : Observer<Video> {
    override fun onChanged(value: Video) {
        fragment.accessViewModel.content = value
        if (!fragment.hasBinding) return
        val binding = fragment.binding
        binding.title.text = value.title
        val entryId = value.entryId ?: return
        binding.streamAmgPlayer.loadMedia(
            fragment.getString(be.cymevel.appsupporter.R.string.stream_amg_server_url),
            fragment.resources.getInteger(be.cymevel.appsupporter.R.integer.stream_amg_partner_id),
            entryId
        )
        if (fragment.accessViewModel.castStatus.value == true) fragment.castVideo(value)
    }
}
