/*
 * Shows one social feed page, answered or unanswered, chosen by the "page" argument, in a
 * RecyclerView fed by a concatenated adapter of poll, banner, placeholder, man-of-the-match and
 * quiz bindings. SocialViewModel is shared with the activity, so both page types read and write
 * the same state, while FeedViewModel belongs to this fragment alone. The click and share lambdas
 * held as fields send actions back to the view model, the share launcher or premium navigation.
 * onBindingCreated installs the adapter and then observes the page state, that page's items, page
 * events and quiz-open requests; onPause posts that the page is inactive.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import analyticsevents.UnansweredFirstBanner
import analyticsevents.UnansweredSecondBanner
import se.velrivik.pitch.analytics.AnalyticsHub
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import premium.PremiumSource
import premium.navigateToPremium
import se.velrivik.pitch.databinding.FragmentSocialPageBinding
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.ui.activity.mainActivity
import socialadapters.BannerAdapterBuilder
import socialadapters.ItemDiffCallback
import socialadapters.PageEventObserver
import socialadapters.PageItemsObserver
import socialadapters.PageStateObserver
import socialadapters.PlaceholderAdapterBuilder
import viewmodel.FeedViewModel

class SocialPagerFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_social_page) {

    /**
     * activityViewModels gives every SocialPagerFragment in the same activity one shared instance,
     * so state written by one page is seen by the other.
     */
    private val socialViewModel: SocialViewModel by activityViewModels()

    val viewModel: SocialViewModel
        get() = socialViewModel

    /**
     * Read from arguments on every access; a missing value, or one that is not a SocialPageType,
     * falls back to ANSWERED.
     */
    val pageType: SocialPageType
        get() = arguments?.getSerializable("page") as? SocialPageType ?: SocialPageType.ANSWERED

    /**
     * The when covers both enum values with no else branch, so a new SocialPageType needs a branch
     * here and in onBindingCreated.
     */
    val pageState
        get() = when (pageType) {
            SocialPageType.ANSWERED -> viewModel.answeredPageState
            SocialPageType.UNANSWERED -> viewModel.unansweredPageState
        }

    private val feedViewModel by viewModels<FeedViewModel>()

    /**
     * The shared flag guard calls markPollShared only while the poll's flag is unset, but the
     * share sheet opens on every click.
     */
    private val onPollShared = ItemBindingDefaults<Poll> { item ->
        if (!item.shared) {
            item.setShared()
            viewModel.markPollShared(item)
        }
        ShareLauncher.share(requireActivity(), item, FirebaseEvents.SharedEventNames.POLL_SHARED)
    }

    private val quizShared: (Quiz) -> Unit =
        { quiz -> ShareLauncher.share(requireActivity(), quiz, FirebaseEvents.SharedEventNames.QUIZ_SHARED) }

    /**
     * An unconfirmed user gets a chat bubble instead of an answer; if mainActivity is null,
     * nothing is shown at all.
     */
    private val quizAnswered: (Quiz) -> Unit = { quiz ->
        if (CurrentUser.hasStatusConfirmed()) {
            viewModel.answerQuiz(quiz.id)
        } else {
            mainActivity?.showChatBubble(getString(R.string.guest_user_poll_quiz))
        }
    }

    /**
     * Answering uses the same mark-as-shared guard as onPollShared but opens no share sheet.
     */
    private val onPollAnswered = ItemBindingDefaults<Poll> { item ->
        if (!item.shared) {
            item.setShared()
            viewModel.markPollShared(item)
        }
    }

    /**
     * Only confirmed users reach the premium screen; everyone else sees the finish-registration
     * bubble.
     */
    private val onPremiumClick = ClickAction {
        if (!CurrentUser.hasStatusConfirmed()) {
            mainActivity?.showChatBubble(getString(R.string.guest_user_finish_registration))
        } else {
            LocaleUtils.navigateToPremium(findNavController(), PremiumSource(SubscriptionSourceView.SOCIAL))
        }
    }

    private val bannerClickListener = object : ItemBindingDefaults<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            // Only these two identifiers are tracked; any other banner still opens its link, with
            // no analytics event.
            when (item.identifier) {
                "social_unanswered_first_banner" -> UnansweredFirstBanner.track(AnalyticsHub.context)
                "social_unanswered_second_banner" -> UnansweredSecondBanner.track(AnalyticsHub.context)
            }
            // Nothing opens when the banner has no link or when the fragment has no context
            // because it is detached.
            item.link?.let { context?.let { context -> LocaleUtils.openLink(context, it) } }
        }
    }

    private val onManOfTheMatchShared =
        ItemBindingDefaults<ManOfTheMatch> { item ->
            ShareLauncher.share(requireActivity(), item.socialBranchObject)
        }

    /**
     * Built once per fragment instance and reused when the view is recreated, unlike
     * socialFeedAdapter; the view model's banner values, the click listener and this fragment are
     * passed in as extras.
     */
    private val bannerAdapter by lazy {
        BannerAdapterBuilder().apply {
            setHandler(BannerHandlers)
            adapterVariableId = 189
            itemVariableId = 84
            putExtra(57, viewModel.firstBanner)
            putExtra(204, viewModel.secondBanner)
            putExtra(118, bannerClickListener)
            putExtra(61, this@SocialPagerFragment)
            putExtra(154, SelectionCallbackWrapper(BannerSelectionHandler(this@SocialPagerFragment)))
            putExtra(170, onPremiumClick)
        }.build()
    }

    /**
     * Also lazy, so one placeholder adapter lives as long as the fragment instance.
     */
    private val placeholderAdapter by lazy {
        PlaceholderAdapterBuilder().apply {
            setHandler(PlaceholderHandlers)
            itemVariableId = 84
            putExtra(167, SelectionCallbackWrapper(PlaceholderSelectionHandler(this@SocialPagerFragment)))
        }.build()
    }

    /**
     * Built on each read because it reads viewLifecycleOwner, which throws if accessed before the
     * view exists and changes each time the view is recreated.
     */
    private val socialFeedAdapter: ConcatAdapter get() = run {
        val builder = ConcatAdapterBuilder()
        // The poll binding also gets both banners, the banner listener and the feed state, so
        // banners can be bound from inside the poll section.
        builder.add(
            Poll.binding(
                this,
                onPollShared,
                onPollAnswered,
                onPremiumClick,
                viewModel.firstBanner,
                viewModel.secondBanner,
                bannerClickListener,
                feedViewModel.feedState,
                SocialIdHandler(this),
                SocialItemFactory(this),
            )
        )
        builder.add(bannerAdapter)
        builder.add(placeholderAdapter)
        // This binding gets viewLifecycleOwner directly, while the poll and quiz bindings get the
        // fragment itself.
        builder.add(ManOfTheMatch.binding(viewLifecycleOwner, onManOfTheMatchShared, ManOfTheMatchHandler(this)))
        builder.add(Quiz.binding(this, ItemBindingDefaults(quizAnswered), ItemBindingDefaults(quizShared), onPremiumClick))
        // items are diffed by their key
        val keySelector = SocialItemKeySelector
        builder.diffCallback = ItemDiffCallback(keySelector)
        builder.lifecycleOwner = viewLifecycleOwner
        ConcatAdapter(builder)
    }

    override fun onBindingCreated(binding: ViewDataBinding, bundle: Bundle?) {
        // This cast throws ClassCastException if the layout ever yields another binding class.
        val socialBinding = binding as FragmentSocialPageBinding
        // Reading the getter builds a fresh ConcatAdapter tied to the current view lifecycle,
        // which is why this assignment runs only once the binding exists.
        socialBinding.recyclerView.adapter = socialFeedAdapter
        LiveDataUtils.observe(pageState, this, PageStateObserver(socialBinding))
        val pageLiveData = when (pageType) {
            SocialPageType.ANSWERED -> viewModel.answeredItems
            SocialPageType.UNANSWERED -> viewModel.unansweredItems
        }

        // Only the LiveData for this fragment's pageType is observed, so an answered page never
        // receives unanswered items.
        LiveDataUtils.observe(pageLiveData, this, PageItemsObserver(socialBinding))
        LiveDataUtils.observe(viewModel.pageEvents, this, PageEventObserver(this))
        // Unlike the observers above, this one is registered with viewLifecycleOwner rather than
        // the fragment.
        LiveDataUtils.observe(viewModel.quizToOpen, viewLifecycleOwner, OpenQuizObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // postValue queues the update to the main thread, so observers see false only after this
        // method returns; nothing in this fragment sets it back to true.
        viewModel.pageActive.postValue(false)
    }

    /**
     * Each page type carries the string resources for its empty-state title and text, plus the
     * screen event used for analytics.
     */
    enum class SocialPageType(
        @param:StringRes val emptyTitle: Int,
        @param:StringRes val emptyText: Int,
        val analyticsViewScreenEvent: AnalyticsView
    ) {
        ANSWERED(
            emptyTitle = R.string.social_empty_answered_title,
            emptyText = R.string.social_empty_answered_text,
            analyticsViewScreenEvent = AnalyticsView.AnsweredScreen
        ),
        UNANSWERED(
            emptyTitle = R.string.social_empty_unanswered_title,
            emptyText = R.string.social_empty_unanswered_text,
            analyticsViewScreenEvent = AnalyticsView.UnansweredScreen
        ),
    }
}
