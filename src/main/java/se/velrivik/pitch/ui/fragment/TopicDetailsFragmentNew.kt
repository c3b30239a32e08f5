/*
 * Shows one topic together with its comment thread. onCreate reads the navigation arguments and
 * either seeds the view model with a feed that was passed in or fetches comments by topic id
 * alone. Once the binding exists, onBindingCreated wires the toolbar, attaches the send and
 * comment click handlers to the binding, and subscribes observers to the view model's load state,
 * topic events, comment state and error events. Toolbar menu items lead to editing, deleting after
 * confirmation, or reporting the topic, and typed comment text flows back to the view model
 * through onWriteComment.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.Slide
import be.cymevel.appsupporter.R
import m70.CommentSectionConfig
import m70.TopicState
import se.velrivik.pitch.analytics.AnalyticsView
import o50.CommentSectionBuilder
import viewmodels.FeedListViewModel
import p70.TopicDetailsViewModel
import se.velrivik.pitch.databinding.FragmentTopicDetailsNewBinding
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.plus
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.LongClickListenerWrapper
import x50.CommentClickAction
import x50.CommentLongClickAction
import x50.CommentsStateObserver
import x50.EditTopicAction
import x50.ErrorEventObserver
import x50.SendClickAction
import x50.TopLevelClickAction
import x50.TopicArgs
import x50.TopicEventObserver
import x50.TopicListener
import x50.TopicLoadStateObserver

class TopicDetailsFragmentNew :
    BaseBindingFragment<FragmentTopicDetailsNewBinding>(R.layout.fragment_topic_details_new),
    CommentHandler {

    /**
     * Set from the navigation arguments in onCreate and stays 0 until then; it is used only to
     * fetch comments when no feed was passed.
     */
    private var topicId: Long = 0L
    override val instanceVariableId: Int = 61
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: TopicDetailsViewModel by lazy {
        ViewModelProvider(this)[TopicDetailsViewModel::class.java]
    }
    private val sharedViewModel: FeedListViewModel by lazy {
        ViewModelProvider(this)[FeedListViewModel::class.java]
    }
    private val navArgs: TopicArgs by navArgs()

    private val emptyCommentsConfig = CommentSectionConfig(
        R.string.no_comments_yet,
        R.string.be_first_to_leave_comment,
        true,
    )

    /**
     * Built lazily on first access. showIdentity is the inverse of analytics consent, so identity
     * is shown only while consent is not given.
     */
    internal val commentSection by lazy {
        CommentSectionBuilder(
            this,
            sharedViewModel = sharedViewModel,
            callback = CommentCallback(this),
            showIdentity = !AnalyticsHelper.instance.hasConsent(),
            backgroundColor = R.color.white,
        ).build()
    }

    private val keyboardHider = ClickListenerWrapper<Any?> { _, _ ->
        if (hasBinding) {
            (binding.etComment as? EditText)?.hideKeyboard()
        }
    }

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.TopicDetails

    /**
     * Exposes the view model's sending flag through CommentHandler.
     */
    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isSendingComment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that menu item selections reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        // The plus operator combines the two transitions, so the screen slides from the bottom
        // while fading.
        enterTransition = Slide(Gravity.BOTTOM) + Fade()
        exitTransition = Slide(Gravity.BOTTOM) + Fade()

        topicId = navArgs.topicId
        val feed = navArgs.feed
        // With a feed in hand, the topic is marked LOADED right away and comments are fetched by
        // feed.id with requestBottomComments true. Without one, only the comments for topicId are
        // fetched, with requestBottomComments false.
        if (feed != null) {
            viewModel.topicState.value = TopicState.LOADED
            viewModel.feedModel.value = feed
            viewModel.fetchComments(feed.id, requestBottomComments = true)
        } else {
            viewModel.fetchComments(topicId, requestBottomComments = false)
        }
    }

    override val transitionDelay: Long
        get() = 200L

    override fun onBindingCreated(binding: FragmentTopicDetailsNewBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Toolbar menu clicks are delegated to onOptionsItemSelected so they share one handler
        // with the options menu.
        binding.toolbar.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(item)
        }

        // Each observer receives the binding, this fragment, or both, and this fragment is passed
        // as the observing owner.
        LiveDataUtils.observe(viewModel.topicLoadState, this, TopicLoadStateObserver(binding))
        viewModel.setTopicListener(TopicListener(binding, this))
        binding.sendClickListener = ClickListenerWrapper(SendClickAction(binding, this))
        binding.commentLongClickListener = LongClickListenerWrapper(CommentLongClickAction(this))
        binding.commentClickListener = ClickListenerWrapper(CommentClickAction(this))
        binding.topLevelClickListener = ClickListenerWrapper(TopLevelClickAction(this))
        LiveDataUtils.observe(viewModel.topicEvent, this, TopicEventObserver(this))
        LiveDataUtils.observe(viewModel.commentsState, this, CommentsStateObserver(binding, this))
        LiveDataUtils.observe(viewModel.errorEvent, this, ErrorEventObserver(this))
    }

    override fun onWriteComment(comment: String) {
        viewModel.setWrittenText(comment)
    }

    /**
     * Returns true for edit_topic, delete_topic and report_topic; any other id falls through to
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.edit_topic -> {
            val topic = viewModel.feed.value
            val editAction = EditTopicAction(topic)
            findNavController().navigateSafe(editAction)
            true
        }
        R.id.delete_topic -> {
            // Deletion runs only after a positive confirmation, and the dialog is dismissed before
            // deleteTopic is called. The negative button has a null listener, so it only closes
            // the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.are_you_sure_you_want_to_delete_this_topic)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.deleteTopic(requireContext())
                }
                .setNegativeButton(R.string.no, null)
                .show()
            true
        }
        R.id.report_topic -> {
            viewModel.reportTopicContent()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The safe call returns null and opens nothing when mainActivity is null.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()
}
