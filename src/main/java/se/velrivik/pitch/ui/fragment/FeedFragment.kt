/*
 * Shows the main feed in a single RecyclerView backed by a ConcatAdapter. The adapter stacks
 * featured, feed, card, promo and series item bindings, then adds a loading row that requests the
 * next page. The bindings come from builders that share activity-scoped view models, and most are
 * lazy so they can read the activity and the view lifecycle once these exist. Click listeners send
 * likes, item taps, match taps and series taps to FeedViewModel, analytics and navigation.
 * onCreateView postpones the enter transition, and onBindingCreated wires the adapter, the header
 * listener and the LiveData observers before restarting it. onStart counts visits to trigger the
 * in-app review flow, onResume reloads banners and onRefresh reloads the feed.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ConcatAdapter
import adapter.DiffRules
import adapter.RuleDiffCallback
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import banner.FirstBannerClickEvent
import banner.SecondBannerClickEvent
import banner.ThirdBannerClickEvent
import be.cymevel.appsupporter.R
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import se.velrivik.pitch.databinding.FragmentFeedBinding
import feed.BannerAdapterBuilder
import feed.CardAdapterBuilder
import feed.DiffRule
import feed.FeaturedAdapterBuilder
import feed.FeedAdapterBuilder
import feed.FeedDataObserver
import feed.HeaderListener
import feed.NetworkErrorObserver
import feed.PromoAdapterBuilder
import feed.RefreshingObserver
import feed.SameContentCheck
import feed.SameItemCheck
import feed.SeriesAdapterBuilder
import feed.SeriesDiffCallback
import feed.SeriesDirections
import feed.SeriesListBuilder
import feed.SeriesSameContentCheck
import feed.SeriesSameItemCheck
import feed.SpacerBuilder
import feed.UiStateObserver
import listener.ActionListenerWrapper
import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import loader.LoadRequest
import match.MatchClickEvent
import review.RequestReviewViewModel
import se.velrivik.pitch.analytics.AnalyticsView
import navdirections.ActionGlobalToMatchDetails
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.FilterTagStyle
import se.velrivik.pitch.utils.Filters
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LoadingItemBinding
import se.velrivik.pitch.utils.ToolbarOwner
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.openLink
import series.SeriesClickEvent
import series.SeriesFeedItemEvent
import series.SeriesListEvent
import sidebar.SidebarViewModel
import se.velrivik.pitch.analytics.AnalyticsHub
import viewmodel.FeedViewModel
import viewmodel.LoadCallback
import viewmodel.TicketViewModel

class FeedFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_feed), ToolbarOwner {
    override val analyticsView = AnalyticsView.Tab
    /**
     * These view models are scoped to the host activity, so feed state outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private val feedViewModel by activityViewModels<FeedViewModel>()
    private val ticketViewModel by activityViewModels<TicketViewModel>()
    private val sidebarViewModel by activityViewModels<SidebarViewModel>()

    /**
     * This is lazy because viewLifecycleOwner is only available once the view exists; reading it
     * earlier throws IllegalStateException.
     */
    private val bannerAdapter by lazy {
        BannerAdapterBuilder().apply {
            setItemVariableId(84)
            putExtra(37, feedViewModel.header)
            putExtra(47, feedViewModel.subheader)
            setLifecycleOwner(viewLifecycleOwner)
            setOnItemClickListener(RecyclerView.NO_ID.toInt(), BannerItemClick(this@FeedFragment))
        }.build()
    }

    private val spacerAdapter by lazy {
        SpacerBuilder().apply {
            setLifecycleOwner(viewLifecycleOwner)
            setItemVariableId(233)
        }.build()
    }

    /**
     * This accepts any item but acts only on Feed instances; null and other types are ignored.
     */
    val likeHandler: (Any?) -> Unit = { item ->
        if (item != null && item is Feed) {
            feedViewModel.toggleLike(item.id, item.type)
        }
    }
    /**
     * Being lazy also matters for likeClickListener, which is declared further down: this block
     * first runs after construction, when every property initializer has finished.
     */
    private val feedAdapter by lazy {
        FeedAdapterBuilder().apply {
            setHandler(FeedCardFilter)
            putExtra(1, requireActivity())
            setPositionVariableId(189)
            putExtra(61, this@FeedFragment)
            putExtra(121, ClickListenerWrapper(FeedCardClick(this@FeedFragment)))
            putExtra(147, likeClickListener)
            setItemVariableId(84)
        }.build()
    }

    /**
     * This is set up like feedAdapter; only the filter passed to setHandler and the click handler
     * differ.
     */
    private val cardAdapter by lazy {
        CardAdapterBuilder().apply {
            setHandler(CardFilter)
            putExtra(1, requireActivity())
            setPositionVariableId(189)
            putExtra(61, this@FeedFragment)
            putExtra(121, ClickListenerWrapper(CardClick(this@FeedFragment)))
            putExtra(147, likeClickListener)
            setItemVariableId(84)
        }.build()
    }

    /**
     * Every feed-style adapter receives this same instance under the same extra id, so a like from
     * any row takes this path.
     */
    private val likeClickListener = ClickListenerWrapper<Feed> { _, feed ->
        if (feed.hasSeries) {
            AnalyticsHub.track(SeriesFeedItemEvent)
        }
        val likeAction = LikeAction(this, feed)
        // Guests get a snackbar instead of a like. If mainActivity is null, nothing is shown.
        // The series event above is tracked either way.
        if (CurrentUser.getCurrentUser() != null) likeAction.invoke()
        else mainActivity?.showChatBubble(getString(R.string.guest_user_like_message))
    }

    /**
     * This is built eagerly during construction. That works because it only stores references, and
     * findNavController and feedViewModel are touched only when a row is clicked.
     */
    private val preMatchBuilder = PinnedMatchBuilder().apply {
        setLifecycleOwner(this@FeedFragment)
        // The slug fallback also applies when clubTeams has not loaded yet or when no team matches
        // match.teamId, because either case yields null before the elvis operator.
        putExtra(146, ClickListenerWrapper<Match> { _, match ->
            AnalyticsHub.track(MatchClickEvent(MatchClickEvent.Source.FEED))
            // Falls back to the default API variant when the match's team has no slug
            val slug = feedViewModel.clubTeams.value?.firstOrNull { it.id == match.teamId }?.slug
                ?: ApiVariant.DEFAULT.teamSlug
            findNavController().navigateSafe(
                ActionGlobalToMatchDetails(match.id, slug, false, false, -1L, -1L, "", -1L, null)
            )
        })
        setItemVariableId(103)
        putExtra(61, this@FeedFragment)
    }.build()
    /**
     * Featured, promo and series bindings share the same extras and differ only in filter and
     * click handler. They use the fragment itself as lifecycle owner, not its view lifecycle.
     */
    private val featuredAdapter by lazy {
        FeaturedAdapterBuilder().apply {
            setHandler(FeaturedFilter)
            setItemVariableId(53)
            setPositionVariableId(189)
            putExtra(1, requireActivity())
            putExtra(61, this@FeedFragment)
            putExtra(147, likeClickListener)
            putExtra(217, true)
            putExtra(216, false)
            putExtra(126, ClickListenerWrapper(FeaturedClick(this@FeedFragment)))
            setLifecycleOwner(this@FeedFragment)
        }.build()
    }
    private val promoAdapter by lazy {
        PromoAdapterBuilder().apply {
            setHandler(PromoFilter)
            setItemVariableId(53)
            setPositionVariableId(189)
            putExtra(1, requireActivity())
            putExtra(61, this@FeedFragment)
            putExtra(147, likeClickListener)
            putExtra(217, true)
            putExtra(216, false)
            putExtra(126, ClickListenerWrapper(PromoClick(this@FeedFragment)))
            setLifecycleOwner(this@FeedFragment)
        }.build()
    }
    private val seriesAdapter by lazy {
        SeriesAdapterBuilder().apply {
            setHandler(SeriesFilter)
            setItemVariableId(53)
            setPositionVariableId(189)
            putExtra(1, requireActivity())
            putExtra(61, this@FeedFragment)
            putExtra(147, likeClickListener)
            putExtra(217, true)
            putExtra(216, false)
            putExtra(126, ClickListenerWrapper(SeriesClick(this@FeedFragment)))
            setLifecycleOwner(this@FeedFragment)
        }.build()
    }

    /**
     * The bindings are added in a fixed order, with featured first and the loading row last.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(ConcatAdapterBuilder().apply {
            add(featuredAdapter)
            add(feedAdapter)
            add(cardAdapter)
            add(promoAdapter)
            add(seriesAdapter)
            // The loading row at the end asks for the next page as it shows
            add(object : ItemBinding<LoadingItemBinding.Loading> by LoadingItemBinding {
                override fun setupClickListeners(view: View, item: Any?) = feedViewModel.getLoader().load(LoadRequest.Builder(), LoadCallback(feedViewModel))
            })
            // The identity check and the content check are both built from FeedItemKey, and this
            // single rule is the only entry in the diff rules.
            val diffRules = DiffRules()
            diffRules.rules.add(DiffRule(SameItemCheck(FeedItemKey), SameContentCheck(FeedItemKey)))
            diffCallback = RuleDiffCallback(diffRules)
            lifecycleOwner = this@FeedFragment
        })
    }

    private val seriesListAdapter by lazy {
        SeriesListBuilder().apply {
            setItemVariableId(231)
            putExtra(61, this@FeedFragment)
            putExtra(169, ActionListenerWrapper(SeriesListClick(this@FeedFragment)))
            diffCallback = SeriesDiffCallback(
                SeriesSameItemCheck(SeriesListKey),
                SeriesSameContentCheck(SeriesListKey)
            )
            setLifecycleOwner(this@FeedFragment)
        }.build()
    }

    /**
     * This is lazy for the same reason as bannerAdapter: it needs viewLifecycleOwner, and
     * seriesItemClickListener is declared below it.
     */
    private val smallSeriesBinding by lazy {
        Series.getSmallSeriesBinding(viewLifecycleOwner, seriesItemClickListener)
    }

    private val seriesItemClickListener = object : ItemBindingDefaults<Series> {
        override fun onItemClick(item: Series) {
            AnalyticsHub.track(SeriesClickEvent(item.isNew))
            findNavController().navigateSafe(SeriesDirections(item.id))
        }
    }

    private val seriesListClickListener = object : ClickAction {
        override fun onClick() {
            AnalyticsHub.track(SeriesListEvent)
            findNavController().navigate(R.id.action_feed_to_seriesList)
        }
    }

    private val bannerClickListener = object : ItemBindingDefaults<AdBanner> {
        override fun onItemClick(item: AdBanner) {
            // Only the three known identifiers are tracked. Any other banner records no event but
            // still has its link opened.
            when (item.identifier) {
                "feed_first_banner" -> AnalyticsHub.track(FirstBannerClickEvent)
                "feed_second_banner" -> AnalyticsHub.track(SecondBannerClickEvent)
                "feed_third_banner" -> AnalyticsHub.track(ThirdBannerClickEvent)
            }

            // Nothing opens when the banner has no link or the fragment is detached and context is
            // null.
            item.link?.let {
                context?.openLink(it)
            }
        }
    }

    /**
     * The tapped position indexes straight into FilterTag.values(), so the tags shown must follow
     * the enum's declaration order. An index past the last constant throws.
     */
    private val filterAdapter = Filters.FilterTagAdapter(
        { index: Int ->
            feedViewModel.setGenderTag(FilterTag.values()[index])
        },
        FilterTagStyle
    )

    override fun onBindingCreated(b: ViewDataBinding, savedInstanceState: Bundle?) {
        // This cast smart-casts b to FragmentFeedBinding for the rest of the method. If the layout
        // produced another binding class, it throws ClassCastException.
        b as FragmentFeedBinding
        ticketViewModel.apply {
            // The check covers both null and false, so true is emitted once and later view
            // recreations skip it.
            if (feedOpened.value != true) {
                feedOpened.onNext(true)
            }
        }

        b.setFragment(this)
        // The adapter is attached before the pending bindings run and before the observers are
        // registered, so the first feedItems delivery has a list to fill.
        b.feedList.adapter = concatAdapter

        b.feedHeader.addOnOffsetChangedListener(HeaderListener(b))

        b.executePendingBindings()
        // This pairs with postponeEnterTransition in onCreateView. Without it the entry animation
        // would stay postponed.
        startPostponedEnterTransition()

        LiveDataUtils.observe(feedViewModel.uiState, this, UiStateObserver(b))
        LiveDataUtils.observe(feedViewModel.isRefreshing, this, RefreshingObserver(b))
        LiveDataUtils.observe(feedViewModel.networkError, this, NetworkErrorObserver(this))
        LiveDataUtils.observe(feedViewModel.feedItems, this, FeedDataObserver(b))

        // Guests skip the ticket count request.
        if (CurrentUser.getCurrentUser() != null) ticketViewModel.fetchTotalTickets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        postponeEnterTransition()
        // POST_NOTIFICATIONS became a runtime permission on API 33, so the prompt is shown only
        // there, and only while notifications are currently disabled. This runs on every view
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPNEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (!isPNEnabled) requestNotificationPermission({ isGranted: Boolean ->
                if (isGranted) {
                    feedViewModel.autoSubDeb()
                }
            }, false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Banners are refetched on every resume, including returns from other screens.
        feedViewModel.fetchFeedBanners()
    }

    override fun onStart() {
        super.onStart()
        val requestReviewViewModel = RequestReviewViewModel.getInstance(requireContext().applicationContext)
        // This reads the counter with !!, so the LiveData must already hold a value. Worked
        // example: a stored 2 becomes 3 and is captured as 3, then reset to 0, and the review is
        // requested. A stored 0 only becomes 1.
        requestReviewViewModel.requestReviewCountLD.value = requestReviewViewModel.requestReviewCountLD.value!! + 1
        val requestReviewCount = requestReviewViewModel.requestReviewCountLD.value!!
        if (requestReviewViewModel.requestReviewCountLD.value!! >= 3) {
            requestReviewViewModel.requestReviewCountLD.value = 0
        }
        // requestReviewCount was captured before the reset, so this still sees 3. If the counter
        // had somehow been 4, it becomes 5 and is reset to 0, but no review is shown.
        if (requestReviewCount == 3) {
            // When mainActivity is null, no review is launched even though the counter was already
            // reset.
            mainActivity?.let { mainActivity ->
                val manager = ReviewManagerFactory.create(mainActivity.applicationContext)
                manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo?> ->
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(mainActivity, reviewInfo!!)
                        flow.addOnCompleteListener {
                            // Nothing to do once the flow has finished.
                        }
                    }
                }
            }

        }
    }

    override fun onRefresh() {
        super.onRefresh()
        feedViewModel.refresh()

        // When preload is enabled, the next page is requested right after the refresh instead of
        // waiting for the loading row to appear.
        if (AnalyticsHelper.instance.settings().isPreloadEnabled) {
            feedViewModel.getLoader().load(LoadRequest.Builder(), LoadCallback(feedViewModel))
        }
    }

    override fun setupToolbar() = Unit
}
