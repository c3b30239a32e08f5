package x50

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentRemoteResourseBinding
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.showToast

/** Shows the remote resource loaded: its title in the toolbar, its page in the web view. */
class LiveDataObserver(private val binding: FragmentRemoteResourseBinding) : Observer<Feed> {
    override fun onChanged(value: Feed) {
        binding.materialToolbar.title = value.title.value
        val url = value.url
        if (url != null && url != binding.wvRemoteContent.url) binding.wvRemoteContent.loadUrl(url)
    }
}

/** Tells that the comments of the post could not be loaded. */
class ErrorHandler(private val fragment: Fragment, private val binding: FragmentRemoteResourseBinding) : (Pair<Feed, Boolean>) -> Unit {
    override fun invoke(state: Pair<Feed, Boolean>) {
        val context = fragment.context ?: return
        showToast(1, context, context.getString(R.string.undefined_error))
    }
}
