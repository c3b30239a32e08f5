/*
 * Shows one remote resource, whose id comes from the navigation arguments, with its comments, a
 * like toggle, edit and delete actions and embedded web content that can go fullscreen. onCreate
 * writes the resource id and feed type into the view model and its comments factory, then starts
 * loading. The like listener and comment sending read those same fields later, so they rely on
 * onCreate having run. Errors from likes and comments all go to the view model's
 * errorOfPostingComment stream, which onCreate turns into toasts. onBindingCreated assigns
 * webView, which the fullscreen chrome client reads.
 */
package se.velrivik.pitch.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.analytics.AnalyticsView
import o50.FeedAdapterFactory
import androidx.navigation.NavArgsLazy
import viewmodels.FeedListViewModel
import p70.RemoteResourceViewModel
import se.velrivik.pitch.databinding.FragmentRemoteResourseBinding as RemoteResourceBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showChatBubbleIfAllowed
import androidx.navigation.fragment.findNavController
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.isCommentingDisabled
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.setPortraitMode
import se.velrivik.pitch.utils.showToast
import se.velrivik.pitch.utils.toObservable
import v70.ContentViewModel
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import x50.ActionRemoteResourceFragmentToEditArticleFragment
import x50.ErrorHandler
import x50.LiveDataObserver
import x50.RemoteResourceArgs
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder

class RemoteResourceFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_remote_resourse), CommentHandler {
    override val instanceVariableId = 61

    /**
     * Each view model is scoped to this fragment through ViewModelProvider(this) and created
     * lazily on first access.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(RemoteResourceViewModel::class.java) }
    private val secondaryViewModel by lazy { ViewModelProvider(this).get(ContentViewModel::class.java) }
    private val feedViewModel by lazy { ViewModelProvider(this).get(FeedListViewModel::class.java) }
    /**
     * Arguments are parsed on first access and throw IllegalStateException if the fragment has no
     * arguments bundle.
     */
    private val args by NavArgsLazy(RemoteResourceArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Users who are not confirmed only get a chat bubble, and no request is made for them.
     */
    private val likeListener = ClickListenerWrapper { _: View, _: Feed ->
        if (CurrentUser.isConfirmed()) {
            val vm = viewModel
            val feed = vm.feed.value
            if (feed != null) {
                // A null liked state counts as not liked, and a null count counts as zero.
                val liked = feed.liked.value ?: false
                val likes = feed.likes.value ?: 0L
                // The like state is updated locally before the request is sent
                feed.liked.postValue(!liked)
                // For example, liked = true and likes = 5 posts false and 4; liked = false and
                // likes = 5 posts true and 6.
                feed.likes.postValue(if (liked) likes - 1L else likes + 1L)
                val request = vm.likesRepository.toggleLike(vm.resourceId, feed.type.strId)
                // If the toggle request fails, the values captured before the flip (for example
                // true and 5) are posted back, so the optimistic change is undone.
                val reverting = request.doOnError {
                    feed.liked.postValue(liked)
                    feed.likes.postValue(likes)
                }
                vm.putDisposable(
                    "likeTopic",
                    reverting.ignoreElement().subscribe({}, { vm.errorOfPostingComment.onNext(it) })
                )
            }
        } else {
            mainActivity?.showChatBubbleIfAllowed(
                getString(R.string.guest_user_like_message),
                (binding as RemoteResourceBinding).remoteResourceImageView.measuredHeight
            )
        }
    }

    /**
     * Reads viewLifecycleOwner, so it must only be touched after the fragment view exists.
     */
    private val listAdapter by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(contentAdapter)
        builder.lifecycleOwner = viewLifecycleOwner
        ConcatAdapter(builder)
    }

    private val contentAdapter by lazy {
        FeedAdapterFactory.create(
            this,
            feedViewModel,
            onClickListener = FeedCallbacks(this)
        ).build()
    }

    override val analyticsView = AnalyticsView.RemoteResource

    override val isCurrentlySending: LiveData<Boolean> get() = viewModel.isCurrentlySendingComment

    /**
     * Set in onBindingCreated; FullscreenChromeClient reads it, so it must be assigned before any
     * fullscreen callback.
     */
    lateinit var webView: WebView

    /**
     * A blank comment returns at once, so the sending flag is never raised for it.
     */
    override fun onWriteComment(comment: String) {
        val vm = viewModel
        if (!comment.isBlank()) {
            vm.sending.postValue(true)
            val repository = vm.commentsRepository
            val type = vm.feedType
            val id = vm.resourceId
            // When commenting is disabled, no request is sent; the error still goes down the same
            // path and ends as a toast.
            val request = if (isCommentingDisabled()) {
                Single.error(UnsupportedOperationException("Comments are not supported"))
            } else {
                val validation = repository.commentValidator.validate(comment)
                // andThen starts the post only after validation completes, so a validation error
                // skips the network call.
                val posted = validation.andThen(repository.api.postComment(id, type, CommentRequest(comment)))
                posted.map { it }
            }
            vm.putDisposable(
                "sendComment",
                request.doFinally { vm.sending.postValue(false) }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    { vm.errorOfPostingComment.onNext(it) },
                    { vm.commentsFactory.refresh() }
                )
            )
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as RemoteResourceBinding
        // Toolbar menu clicks reuse the same edit and delete handling as the options menu.
        binding.materialToolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        viewModel.commentInputLiveData.observe(viewLifecycleOwner, LiveDataObserver(binding))

        val vm = viewModel
        val errorHandler = ErrorHandler(this, binding)
        // Pairs the loaded post with the latest comment loading error
        val combined = Observable.combineLatest(
            vm.post.toObservable().distinctUntilChanged(),
            vm.commentsFactory.error,
            BiFunction { post: Feed, error: Boolean -> Pair(post, error) }
        )
        vm.addDisposable(
            combined.filter { it.second }
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errorHandler(it) }
        )

        webView = binding.wvRemoteContent
        webView.webChromeClient = FullscreenChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A negative id skips all loading; for example, id -1 leaves resourceId and feedType
        // unset.
        args.id
            .takeIf { it >= 0 }
            ?.let { id ->
                val vm = viewModel
                val type = Type.REMOTE_RESOURCE
                // resourceId and feedType are set before vm.load(), so loading and later comment
                // requests use this resource.
                vm.resourceId = id
                val factory = vm.commentsFactory
                factory.feedId = id
                factory.refresh()
                vm.feedType = type
                factory.feedType = type
                factory.refresh()
                vm.load()
            }

        viewModel.addDisposable(
            viewModel
                .onSuccessToSend
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // After a successful send, the screen navigates back.
                    findNavController().navigateUp()
                }
        )

        viewModel.addDisposable(
            viewModel
                .errorOfPostingComment
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { error ->
                    val context = context
                    // Errors that arrive while the fragment has no context are dropped without a
                    // toast.
                    if (context != null) {
                        showToast(1, context, errorMessage(context, error))
                    }
                }
        )

        secondaryViewModel.getRemoteResource()
    }

    override fun onDestroy() {
        // Calls setPortraitMode(false) on the activity before the fragment is torn down.
        activity?.setPortraitMode(false)
        super.onDestroy()
    }

    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.edit_article ->
                runCatching {
                    val navController = findNavController()
                    val id = viewModel.resourceId
                    navController.navigateSafe(ActionRemoteResourceFragmentToEditArticleFragment(id))
                }.isSuccess

            R.id.delete_article -> {
                val context = getContext()
                if (context != null) {
                    val message: String? = context.getString(R.string.are_you_sure_you_want_to_delete_this_article)
                    var positiveButtonText: String? = context.getString(R.string.close)
                    val builder = MaterialAlertDialogBuilder(context)

                    if (message != null) {
                        builder.setMessage(message)
                    }
                    if (positiveButtonText == null) {
                        positiveButtonText = context.getString(R.string.close)
                    }

                    builder.setPositiveButton(positiveButtonText) { dialog, _ ->
                        dialog.dismiss()
                    }

                    // Choosing yes asks the view model to delete the article; no uses a null
                    // listener, so it only closes the dialog.
                    builder.setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.deleteArticle()
                    }
                    builder.setNegativeButton(R.string.no, null)
                    builder.show()
                }

                // Reports the item as handled even when there is no context and no dialog is
                // shown.
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }

    /**
     * Moves fullscreen web content, such as video, onto the activity's decor view and switches the
     * screen orientation as it enters and leaves. The cast assumes that the decor view is a
     * FrameLayout.
     */
    private inner class FullscreenChromeClient : WebChromeClient() {
        private var customView: View? = null

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onHideCustomView() {
            customView!!.visibility = View.GONE
            webView.visibility = View.VISIBLE
            // Leaving fullscreen locks the activity back to portrait.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            webView.visibility = View.GONE

            // A custom view from an earlier show call is removed first, so the decor holds only
            // one of them.
            if (customView != null) {
                val decor = requireActivity().window.decorView as FrameLayout
                decor.removeView(customView)
            }

            customView = view
            customView!!.requestFocus()
            val decor = requireActivity().window.decorView as FrameLayout
            // The custom view fills the whole decor view and covers the fragment's layout.
            decor.addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            customView!!.visibility = View.VISIBLE

            // Lets the screen rotate freely while content is fullscreen.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
