/*
 * Hosts the discussion as swipeable pages with matching tabs. The pages live in this fragment's
 * child fragment manager, and tab titles are kept in a LiveData list that is posted once the pager
 * adapter is set and then copied onto each tab. Navigation events from the activity-scoped
 * DiscussViewModel and changes of the current user are handled by observers tied to the view
 * lifecycle.
 */
package se.velrivik.pitch.ui.fragment.discuss

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import se.velrivik.pitch.model.CurrentUser
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentDiscussPagedBinding as PagedDiscussBinding
import clicks.FragmentClickListener
import discussui.DiscussPagerAdapter
import discussui.PageChangeListener
import discussui.PagedFeedAdapterBuilder
import discussui.PagedLifecycleCallback
import discussui.PagedUpdateObserver
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.observeWith
import se.velrivik.pitch.utils.observeWith
import se.velrivik.pitch.utils.PageTitle
import viewmodels.DiscussViewModel

class PagedDiscussFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_discuss_paged) {

    override val instanceVariableId = 61

    /**
     * Same activity scope as in DiscussFragment, so both fragments in one activity share this
     * model; activity!! throws if this is first read while detached.
     */
    private val discussViewModel = lazy {
        ViewModelProvider(activity!!).get(DiscussViewModel::class.java)
    }

    private val viewModel: DiscussViewModel get() = discussViewModel.value

    override val analyticsView = AnalyticsView.Discuss

    /**
     * Uses viewLifecycleOwner, so the first read must happen while the view exists or it throws.
     */
    private val adapter by lazy {
        PagedFeedAdapterBuilder().apply {
            setLifecycleOwner(viewLifecycleOwner)
            setItemVariableId(233)
        }.build()
    }

    /**
     * Empty until onBindingCreated posts the titles, so nothing is written to the tabs before
     * then.
     */
    private val pageTitles = MutableLiveData<List<PageTitle.Holder<MutableLiveData<Int>>>>(emptyList())

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as PagedDiscussBinding).apply {
            LiveDataUtils.observe(CurrentUser.userLiveData, viewLifecycleOwner, PagedLifecycleCallback(this@PagedDiscussFragment))
            discussNewButton.setOnClickListener(FragmentClickListener(this@PagedDiscussFragment, 1))

            childFragmentManager.let { fm ->
                val pagerAdapter = DiscussPagerAdapter(fm)
                discussPager.adapter = pagerAdapter
                // One title per page: index 0 is recent, 1 is popular and every later index is
                // answered; with three pages that gives recent, popular, answered.
                pageTitles.postValue((0 until pagerAdapter.count).map {
                    when (it) {
                        0 -> getString(R.string.recent)
                        1 -> getString(R.string.popular)
                        else -> getString(R.string.answered)
                    }
                        .let { title -> PageTitle.Holder<MutableLiveData<Int>>(null, title, null) }
                })
            }

            discussPager.addOnPageChangeListener(PageChangeListener(this@PagedDiscussFragment))
            // A tab a page, titled as pageTitles says; a tab opens its page
            discussTabs.setupWithViewPager(discussPager)
            // postValue delivers the titles later on the main thread, after setupWithViewPager has
            // made the tabs; getTabAt returns null for an index with no tab, and that title is
            // skipped.
            LiveDataUtils.observe(pageTitles, viewLifecycleOwner) { titles -> titles.forEachIndexed { i, page -> discussTabs.getTabAt(i)?.text = page.title } }
        }

        observeWith(viewLifecycleOwner, viewModel.navigation, PagedUpdateObserver(this))
    }
}
