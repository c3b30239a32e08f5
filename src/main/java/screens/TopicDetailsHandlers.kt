package screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentTopicDetailsBinding
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.showToast
import x50.TopicCallbacks

// The (older) topic screen's clicks and observers.

/** The topic's title and text. */
class TopicFeedObserver(private val binding: FragmentTopicDetailsBinding) : Observer<Feed> {
    override fun onChanged(value: Feed) {
        binding.topicTitle.text = value.title.value
        binding.topicText.text = value.text.value
    }
}

/** The topic came in: its own author gets the edit and delete items; its comments go to their list as they come. */
class TopicListener(private val binding: FragmentTopicDetailsBinding, private val fragment: TopicDetailsFragment) : TopicCallbacks {
    init {
        fragment.topicViewModel.commentsState.observe(fragment.viewLifecycleOwner) { fragment.commentsList.submitList(it) }
    }

    override fun onTopic(topic: Feed) {
        val own = fragment.topicViewModel.isOwnTopic()
        binding.toolbar.menu.findItem(R.id.edit_topic)?.isVisible = own
        binding.toolbar.menu.findItem(R.id.delete_topic)?.isVisible = own
        binding.toolbar.menu.findItem(R.id.report_topic)?.isVisible = !own
    }

    // The list takes new comments after its diff, so it scrolls once it holds them.
    override fun onCommentsAtBottom(count: Int) {
        fragment.commentsList.submitList(fragment.topicViewModel.commentsState.value) {
            if (count > 0) binding.commentsView.scrollToPosition(count - 1)
        }
    }
}

/** A click on the topic puts the keyboard away. */
class TopicItemAction(private val binding: FragmentTopicDetailsBinding, private val fragment: TopicDetailsFragment) : (Feed, Int) -> Unit {
    override fun invoke(topic: Feed, position: Int) {
        if (fragment.hasBinding) binding.root.hideKeyboard()
    }
}

/** The topic's header action goes back to the first comment. */
class TopicAction(private val fragment: TopicDetailsFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.hasBinding) (fragment.binding as FragmentTopicDetailsBinding).commentsView.scrollToPosition(0)
    }
}

/** A long click on a comment copies its text. */
class CommentItemAction(private val fragment: TopicDetailsFragment) : (Comment, Int) -> Unit {
    override fun invoke(comment: Comment, position: Int) {
        val context = fragment.context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(comment.text, comment.text))
        showToast(Toast.LENGTH_SHORT, context, context.getString(R.string.comment_copied))
    }
}

/** Dragging the comments (scroll state [state]) puts the keyboard away. */
class CommentsViewListener(private val binding: FragmentTopicDetailsBinding, private val state: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == state) binding.root.hideKeyboard()
    }
}

/** The progress shows while the topic loads. */
class TopicProgressObserver(private val binding: FragmentTopicDetailsBinding, private val fragment: TopicDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (fragment.hasBinding) binding.progress.isVisible = value
    }
}

/** An error of the topic's calls shows as a message (as on the newer screen). */
typealias TopicMessageObserver = x50.ErrorEventObserver

/** A deleted topic closes; a reported one says so (as on the newer screen). */
typealias TopicEventsObserver = x50.TopicEventObserver

/** The delete dialog's yes: the topic is deleted. */
class DeleteTopicClickListener(private val fragment: TopicDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.context?.let { fragment.topicViewModel.deleteTopic(it) }
    }
}
