/*
 * Shows one article with its comments and lets the user like, comment on, edit or delete it. On
 * creation the article id from the navigation arguments goes to the view model and its comments
 * factory, and that factory is refreshed. It also registers callbacks for deletion and errors, and
 * ties the activity's premium mode to the loaded article. The list is one concatenated adapter:
 * the article header first, then the comments. Menu actions open a delete confirmation or navigate
 * to the editor, and written comments pass through to the view model.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.NavArgsLazy
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentArticleDetailsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import comments.commentsAdapterBuilder
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import screens.ArticleDetailsFragmentArgs
import screens.ArticleHeaderAdapterBuilder
import screens.CommentsLoadedListener
import screens.CommentsObserver
import screens.EditArticleDirections
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showChatBubbleIfAllowed
import viewmodels.ArticleDetailsViewModel
import viewmodels.FeedListViewModel

class ArticleDetailsFragment :
    BaseBindingFragment<FragmentArticleDetailsBinding>(R.layout.fragment_article_details), CommentHandler {

    override val instanceVariableId = 61
    /**
     * Read on each access, so the first read also creates the lazy view model.
     */
    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isSending

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.ArticleDetails

    /**
     * Scoped to the fragment, so the view model and its loaded article outlive view rebuilds.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get<ArticleDetailsViewModel>()
    }

    private val listViewModel by lazy {
        ViewModelProvider(this)[FeedListViewModel::class.java]
    }

    /**
     * The bundle is only read when value is first accessed; a fragment without arguments fails
     * there with IllegalStateException.
     */
    private val argsHolder: NavArgsLazy<ArticleDetailsFragmentArgs> =
        NavArgsLazy(ArticleDetailsFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    private val commentsAdapter by lazy {
        commentsAdapterBuilder(
            this,
            listViewModel,
            topListLayout = ArticleCommentsListener(this)
        ).build()
    }

    /**
     * Only users with a confirmed status reach viewModel.liked(); guests get a chat bubble offset
     * by the toolbar container's measured height at click time.
     */
    private val likeHandler = ClickListenerWrapper<Feed> { _, _ ->
        if (CurrentUser.hasStatusConfirmed()) {
            viewModel.liked()
        } else {
            mainActivity?.showChatBubbleIfAllowed(
                getString(R.string.guest_user_like_message),
                bottomOffset = binding.toolbarContainer.measuredHeight
            )
        }
    }

    private val navigationArgs by lazy {
        ArticleHeaderAdapterBuilder().apply {
            variableId = 8
            putExtra(147, likeHandler)
        }.build()
    }

    /**
     * Adapters appear in the order they are added, so the header stays above the comments;
     * viewLifecycleOwner is captured on first access, which must happen while a view exists.
     */
    val commentsBinder by lazy {
        ConcatAdapter(
            ConcatAdapterBuilder().apply {
                add(navigationArgs)
                add(commentsAdapter)
                lifecycleOwner = viewLifecycleOwner
            }
        )
    }

    override fun onBindingCreated(binding: FragmentArticleDetailsBinding, savedInstanceState: Bundle?) {
        binding.apply {
            // Every menu click is reported as handled, whatever onOptionsItemSelected returns.
            toolbar.setOnMenuItemClickListener {
                onOptionsItemSelected(it)
                true
            }

            LiveDataUtils.observe(viewModel.comments, this@ArticleDetailsFragment, CommentsObserver(this))

            viewModel.doOnCommentsLoaded(CommentsLoadedListener(this@ArticleDetailsFragment, this))
            // A rebuilt view (back from the editor) loads the article again, whose load gives its list the adapter
            if (viewModel.article.value != null) viewModel.commentsFactory.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A negative id is treated as absent and skips loading; for example -1 is skipped and 0 is
        // accepted. The id is set on both objects before refresh so the factory loads this
        // article's comments.
        argsHolder.value.articleId.takeIf { it >= 0 }?.let { id ->
            viewModel.articleId = id
            viewModel.commentsFactory.articleId = id
            viewModel.commentsFactory.refresh()
        }

        // Leaves the screen once the article is gone.
        viewModel.doOnArticleDeleted {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        }

        // Errors are shown only while the fragment still has a context.
        viewModel.doOnError { error ->
            context?.let {
                LocaleUtils.showToast(1, it, LocaleUtils.errorMessage(it, error))
            }
        }

        // Each article emission sets premium mode to that article's isPremium.
        LiveDataUtils.observe(viewModel.article, this) {
            activity?.let { activity ->
                LocaleUtils.setPremiumMode(activity, it.isPremium)
            }
        }
    }

    /**
     * Premium mode is reset to false so it does not outlast this screen.
     */
    override fun onDestroy() {
        activity?.let { LocaleUtils.setPremiumMode(it, false) }
        super.onDestroy()
    }

    /**
     * Both handled items return true to consume the click; others fall back to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.delete_article -> {
            context?.let { context ->
                // The default close button is replaced by the confirmation button.
                MaterialAlertDialogBuilder(context)
                    .setMessage(context.getString(R.string.are_you_sure_you_want_to_delete_this_article))
                    .setPositiveButton(context.getString(R.string.close)) { dialog, _ -> dialog.dismiss() as? Unit }
                    .setPositiveButton(R.string.yes) { _, _ -> viewModel.deleteArticle() }
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            true
        }
        R.id.edit_article -> {
            // A navigation failure becomes false instead of a crash, reporting the item as not
            // handled.
            kotlin.runCatching {
                LocaleUtils.navigateSafe(
                    androidx.navigation.fragment.NavHostFragment.findNavController(this),
                    EditArticleDirections(viewModel.articleId)
                )
            }.isSuccess
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onWriteComment(comment: String) {
        viewModel.onWriteComment(comment)
    }

    /**
     * Returns null when there is no main activity.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()
}
