/*
 * Shows one topic with its comment list. onCreate reads the navigation arguments and starts the
 * comment fetch. onBindingCreated wires the toolbar, item, action and comment handlers onto the
 * binding, together with observers of topicViewModel that are scoped to viewLifecycleOwner. The
 * options menu edits, reports or deletes the topic. As CommentHandler, the fragment forwards
 * written text to topicViewModel and exposes its sending state.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import se.velrivik.pitch.analytics.AnalyticsView

import be.cymevel.appsupporter.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import comments.commentsListBuilder
import m70.CommentSectionConfig
import m70.TopicState

import se.velrivik.pitch.databinding.FragmentTopicDetailsBinding

import se.velrivik.pitch.itembinding.ClickAction
import handlers.ItemPositionHandler

import screens.CommentItemAction
import screens.CommentsViewListener
import screens.DeleteTopicClickListener
import screens.EditTopicDirections
import screens.TopicAction
import screens.TopicDetailsFragmentArgs
import screens.TopicEventsObserver
import screens.TopicFeedObserver
import screens.TopicItemAction
import screens.TopicListener
import screens.TopicMessageObserver
import screens.TopicProgressObserver

import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.transitionSetOf
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.ui.activity.mainActivity

import androidx.transition.Fade as FadeTransition
import androidx.transition.Slide as SlideTransition

import viewmodels.FeedListViewModel
import p70.TopicDetailsViewModel

class TopicDetailsFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_topic_details),
    CommentHandler {

    companion object {
        const val initialValue = 0
    }

    override val instanceVariableId: Int = 61

    override val analyticsView: AnalyticsView = AnalyticsView.TopicDetails

    /**
     * Stays 0 until onCreate copies args.topicId.
     */
    var topicId: Long = 0

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so a recreated view gets the
     * same one; lazy delays creation until first use.
     */
    val topicViewModel by lazy {
        ViewModelProvider(this).get(TopicDetailsViewModel::class.java)
    }

    val commentsViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }

    val navArgs by navArgs<TopicDetailsFragmentArgs>()

    val emptyState = CommentSectionConfig(
        R.string.no_comments_yet,
        R.string.be_first_to_leave_comment,
        true
    )

    /**
     * Built on first access, and it uses commentsViewModel, which is created at that moment if it
     * does not exist yet.
     */
    val commentsList by lazy {
        commentsListBuilder(
            this,
            commentsViewModel,
            listener = TopicCommentsListener(this)
        ).build()
    }

    /**
     * A getter, so each read returns topicViewModel's current LiveData.
     */
    override val isCurrentlySending: LiveData<Boolean> get() = topicViewModel.isSendingComment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onOptionsItemSelected does not get menu callbacks from the fragment.
        setHasOptionsMenu(true)
        enterTransition = transitionSetOf(
            SlideTransition(80),
            FadeTransition()
        )
        navArgs.let { args ->
            topicId = args.topicId
            // If a feed was passed, the topic is shown at once as loaded, and comments are fetched
            // with the feed's id and true. Otherwise only topicId is known, and comments are
            // fetched with false.
            args.feed?.let {
                topicViewModel.topicState.value = TopicState.LOADED
                topicViewModel.feedModel.value = it
                topicViewModel.fetchComments(it.id, true)
            } ?: topicViewModel.fetchComments(topicId, false)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentTopicDetailsBinding).run {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Toolbar menu clicks are sent to onOptionsItemSelected, so one when block handles
            // them.
            toolbar.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }

            // Every observer here uses viewLifecycleOwner, so it is removed when the view is
            // destroyed and not added twice when the view is recreated.
            topicViewModel.feed.observe(viewLifecycleOwner, TopicFeedObserver(this))
            topicViewModel.setTopicListener(TopicListener(this, this@TopicDetailsFragment))

            setTopicHandler(ItemPositionHandler(TopicItemAction(this, this@TopicDetailsFragment)))
            setActionHandler(ClickAction(TopicAction(this@TopicDetailsFragment)))

            topicViewModel.errorEvent.observe(viewLifecycleOwner, TopicMessageObserver(this@TopicDetailsFragment))
            commentsView.addOnScrollListener(CommentsViewListener(this, 1))

            setCommentHandler(ItemPositionHandler(CommentItemAction(this@TopicDetailsFragment)))
            topicViewModel.topicLoadState.observe(viewLifecycleOwner, TopicProgressObserver(this, this@TopicDetailsFragment))

            topicViewModel.topicEvent.observe(viewLifecycleOwner, TopicEventsObserver(this@TopicDetailsFragment))
        }
    }

    /**
     * Returns true for the three handled ids, even when the delete dialog is not shown; other ids
     * go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_topic -> {
                // Reads the feed at click time; it may be null if the topic has not loaded yet.
                val feed = topicViewModel.feed.value
                findNavController().navigateSafe(EditTopicDirections(feed))
            }

            R.id.report_topic -> {
                topicViewModel.reportTopicContent()
            }

            R.id.delete_topic -> {
                // When the fragment is detached, context is null and no dialog appears.
                context?.let { context ->
                    MaterialAlertDialogBuilder(context).apply {
                        setTitle(context.getString(R.string.are_you_sure_you_want_to_delete_this_topic))
                        setPositiveButton(context.getString(R.string.close), DismissListeners.dismissListener)
                        // Yes runs DeleteTopicClickListener, while No closes the dialog with no
                        // further action.
                        setPositiveButton(R.string.yes, DeleteTopicClickListener(this@TopicDetailsFragment))
                        setNegativeButton(R.string.no, null)
                    }.show()
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onWriteComment(comment: String) {
        // Only stores the text in the view model; sending is handled elsewhere.
        topicViewModel.setWrittenText(comment)
    }

    override val transitionDelay = 200L

    /**
     * Returns null, and opens nothing, when mainActivity gives null.
     */
    override fun onOpenOnboarding(): Unit? =
        mainActivity?.let { activity ->
            activity.openOnboarding()
        }
}
