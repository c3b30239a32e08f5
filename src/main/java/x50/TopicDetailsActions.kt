package x50

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import be.cymevel.appsupporter.R
import p70.TopicDetailsViewModel
import se.velrivik.pitch.databinding.FragmentTopicDetailsNewBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.showToast

// The topic details' clicks and observers.

/** Opens the topic editor with [topic]. */
data class EditTopicAction(val topic: Feed?) : NavDirections {
    override fun getActionId(): Int = R.id.action_topicDetailsNew_to_createTopic

    override fun getArguments() = se.velrivik.pitch.ui.fragment.CreateTopicFragmentArgs(topic).toBundle()
}

/** What the topic's view model tells its screen: the topic came in; the comments are to show from the last of [count]. */
interface TopicCallbacks {
    fun onTopic(topic: Feed)

    fun onCommentsAtBottom(count: Int)
}

/** The topic came in: its title and text show, and its own author gets the edit and delete items. */
class TopicListener(private val binding: FragmentTopicDetailsNewBinding, private val fragment: TopicDetailsFragmentNew) : TopicCallbacks {
    override fun onTopic(topic: Feed) {
        binding.topicTitle.text = topic.title.value
        binding.topicText.text = topic.text.value
        val own = androidx.lifecycle.ViewModelProvider(fragment)[TopicDetailsViewModel::class.java].isOwnTopic()
        binding.toolbar.menu.findItem(R.id.edit_topic)?.isVisible = own
        binding.toolbar.menu.findItem(R.id.delete_topic)?.isVisible = own
        binding.toolbar.menu.findItem(R.id.report_topic)?.isVisible = !own
    }

    override fun onCommentsAtBottom(count: Int) {
        if (count > 0) binding.comments.scrollToPosition(count - 1)
    }
}

/** The progress shows while the topic loads. */
class TopicLoadStateObserver(private val binding: FragmentTopicDetailsNewBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.progress.isVisible = value
    }
}

/** The comments go to their list. */
class CommentsStateObserver(private val binding: FragmentTopicDetailsNewBinding, private val fragment: TopicDetailsFragmentNew) :
    Observer<List<Comment>> {
    override fun onChanged(value: List<Comment>) {
        val adapter = binding.comments.adapter as? ConcatAdapter ?: fragment.commentSection.also {
            binding.comments.layoutManager = LinearLayoutManager(fragment.requireContext())
            binding.comments.adapter = it
        }
        adapter.submitList(value)
    }
}

/** Sends the comment written, then empties the input. */
class SendClickAction(private val binding: FragmentTopicDetailsNewBinding, private val fragment: TopicDetailsFragmentNew) :
    (View, Any?) -> Unit {
    override fun invoke(view: View, item: Any?) {
        val text = binding.etComment.text.toString()
        if (text.isBlank()) return
        fragment.onWriteComment(text)
        binding.etComment.text = null
        binding.etComment.hideKeyboard()
    }
}

/** A click on a comment puts the keyboard away. */
class CommentClickAction(private val fragment: TopicDetailsFragmentNew) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        fragment.view?.hideKeyboard()
    }
}

/** A long click on a comment copies its text. */
class CommentLongClickAction(private val fragment: TopicDetailsFragmentNew) : (View, Comment) -> Boolean {
    override fun invoke(view: View, comment: Comment): Boolean {
        val context = fragment.context ?: return false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(comment.text, comment.text))
        showToast(Toast.LENGTH_SHORT, context, context.getString(R.string.comment_copied))
        return true
    }
}

/** A click on the topic itself goes back to its first comment. */
class TopLevelClickAction(private val fragment: TopicDetailsFragmentNew) : (View, Any?) -> Unit {
    override fun invoke(view: View, item: Any?) {
        if (fragment.hasBinding) fragment.binding.comments.scrollToPosition(0)
    }
}

/** A deleted topic closes; a reported one says so. */
class TopicEventObserver(private val fragment: Fragment) : Observer<TopicDetailsViewModel.TopicEvent?> {
    override fun onChanged(value: TopicDetailsViewModel.TopicEvent?) {
        val context = fragment.context ?: return
        when (value) {
            TopicDetailsViewModel.TopicEvent.DELETED -> fragment.findNavController().navigateUp()
            TopicDetailsViewModel.TopicEvent.REPORTED -> showToast(Toast.LENGTH_SHORT, context, context.getString(R.string.topic_reported))
            else -> Unit
        }
    }
}

/** An error of the topic's calls shows as a message. */
class ErrorEventObserver(private val fragment: Fragment) : Observer<Throwable?> {
    override fun onChanged(value: Throwable?) {
        val context = fragment.context ?: return
        value?.let { showToast(Toast.LENGTH_LONG, context, errorMessage(context, it)) }
    }
}
