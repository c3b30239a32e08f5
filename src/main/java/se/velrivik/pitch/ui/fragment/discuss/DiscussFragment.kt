/*
 * Shows the discussion feed in one list built from two stacked adapters: a header feed adapter
 * followed by an article adapter that takes only ARTICLE items. Item clicks either navigate to an
 * opened feed item or go to the activity-scoped DiscussViewModel, whose state is observed once the
 * binding exists to drive list updates. scrollToTop smoothly scrolls the list to its first item
 * and, when that scroll stops, posts a follow-up runnable.
 */
package se.velrivik.pitch.ui.fragment.discuss

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentDiscussBinding as DiscussBinding
import directions.OpenFeedItemDirections
import discussui.CombinedCallbacks
import discussui.FeedAdapterBuilder
import clicks.FragmentClickListener
import se.velrivik.pitch.model.CurrentUser
import discussui.FeedContentsCallback
import discussui.FeedItemsCallback
import discussui.ListUpdateObserver
import discussui.ScrollRunnable
import discussui.SessionExpiredHandler
import feedlist.feedBuilder
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.LongClickListenerWrapper
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import recycler.itemBindingBuilder
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.ToolbarOwner
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.toLiveData
import viewmodels.DiscussViewModel
import viewmodels.FeedListViewModel

class DiscussFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_discuss), ToolbarOwner {

    companion object {
        /**
         * Target position for scrollToTop; 0 is the first item of the combined list, which is a
         * header item when the header adapter has any.
         */
        private const val scrollOffset = 0
    }

    override val instanceVariableId = 61

    /**
     * Scoped to the activity, so every fragment of that activity asking for DiscussViewModel gets
     * the same instance; activity!! throws if this is first read while the fragment is detached.
     */
    private val discussViewModel = lazy {
        ViewModelProvider(activity!!).get(DiscussViewModel::class.java)
    }

    val model: DiscussViewModel get() = discussViewModel.value

    /**
     * Scoped to this fragment alone, unlike the discuss model.
     */
    private val listViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }

    private val adapter = lazy {
        feedBuilder(this, listViewModel, clickHandler = FeedClickHandler(this)).build()
    }

    /**
     * Built eagerly with the fragment, but its click lambdas look up the nav controller and the
     * model only when a click happens.
     */
    val articleAdapter = itemBindingBuilder<Feed>(R.layout.item_article).apply {
        setHandler { it.type == Type.ARTICLE }
        // The second argument is true only when the clicked view is the comment view, so a tap on
        // it and a tap elsewhere open the same item with a different flag.
        putExtra(121, ClickListenerWrapper { view: View, item: Feed ->
            this@DiscussFragment.findNavController()
                .navigateSafe(OpenFeedItemDirections(item.id, view.id == R.id.comment))
        })
        putExtra(147, ClickListenerWrapper { v: View, feed: Feed ->
            model.onFeedClicked(feed)
        })
        setItemVariableId(84)
    }.build()

    /**
     * Reading adapter.value here forces the feed adapter to be built, so building the header
     * builds both.
     */
    private val headerAdapter = lazy {
        FeedAdapterBuilder().apply {
            setHandler(DefaultHandler)
            putExtra(147, ClickListenerWrapper(FeedClickDispatcher(this@DiscussFragment)))
            putExtra(30, adapter.value)
            putExtra(164, LongClickListenerWrapper(FeedExtrasBuilder(this@DiscussFragment)))
            putExtra(121, ClickListenerWrapper(FeedLongClickHandler(this@DiscussFragment)))
            putExtra(32, true)
            // Reading model here resolves the activity-scoped view model, so the header must first
            // be built while the fragment is attached.
            putExtra(13, toLiveData(model.badWords.toObservable()))
            setItemVariableId(84)
        }.build()
    }

    /**
     * Header items come before article items; on updates, items are diffed both by identity and by
     * contents, each check going through FeedTypeFactory.
     */
    internal val concatAdapter = lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(headerAdapter.value)
        builder.add(articleAdapter)
        val typeFactory = FeedTypeFactory
        builder.diffCallback = CombinedCallbacks(FeedItemsCallback(typeFactory), FeedContentsCallback(typeFactory))
        builder.lifecycleOwner = this
        ConcatAdapter(builder)
    }

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.Discuss

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as DiscussBinding).apply {
            // Tied to the view lifecycle, so the session handler stops observing when the view is
            // destroyed.
            LiveDataUtils.observe(CurrentUser.userLiveData, viewLifecycleOwner, SessionExpiredHandler(this@DiscussFragment))
            fab.setOnClickListener(FragmentClickListener(this@DiscussFragment, 2))

            LiveDataUtils.observe(this@DiscussFragment.model.state, this@DiscussFragment, ListUpdateObserver(this, this@DiscussFragment))
        }
    }

    /**
     * Does nothing if the list's layout manager is not a LinearLayoutManager, since the safe cast
     * then yields null.
     */
    override fun scrollToTop() {
        val smoothScroller = object : LinearSmoothScroller(context) {
            // Once the smooth scroll ends, ScrollRunnable is posted to the list with a 300 ms
            // delay.
            override fun onStop() {
                super.onStop()

                (binding as DiscussBinding).topicsList.postDelayed(ScrollRunnable(this@DiscussFragment), 300)
            }

            // Align the target item with the top of the list
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }.apply {
            targetPosition = scrollOffset
        }

        ((binding as DiscussBinding).topicsList.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
    }
}
