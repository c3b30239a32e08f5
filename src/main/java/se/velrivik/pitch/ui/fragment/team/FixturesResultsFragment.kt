/*
 * Shows football fixtures and results. Its fixtures view model is scoped to this fragment. Two
 * observers watch that view model's loading data, and a scroll action is registered, all holding
 * the binding. The filter builder gets the football sport tab, the shared pager adapter, the view
 * model and long-click and select handlers. adapterConfig joins the filter item, a loading item
 * and a section binding made from a key selector and a comparator over one group key and three
 * sort properties. The fragment also reports the Fixtures analytics view and reads a
 * TeamsViewModel that it shares with its activity.
 */
package se.velrivik.pitch.ui.fragment.team

import adapters.fixtureAdapter
import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.databinding.FragmentFixturesResultsBinding
import fixtureitems.FixtureRefreshObserver
import fixtureitems.FixtureScrollAction
import fixtureitems.FixtureSectionBinding
import fixtureitems.FixtureSectionComparator
import fixtureitems.FixtureSectionKeySelector
import fixtureitems.FixtureStateObserver
import fixtureitems.FixturesFilterBuilder
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.LongClickListenerWrapper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LoadingItemBinding
import viewmodels.FeedListViewModel
import viewmodels.FixturesViewModel
import viewmodels.TeamsViewModel

class FixturesResultsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_fixtures_results) {

    /**
     * This view model is scoped to the fragment and created lazily, so it is first built when
     * getViewModel() is called.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FixturesViewModel::class.java)
    }

    /**
     * The JVM-visible name is fixturesViewModel, while Kotlin callers use getViewModel().
     */
    @JvmName("fixturesViewModel")
    fun getViewModel(): FixturesViewModel {
        return viewModel
    }

    override val instanceVariableId: Int get() {
        return 61
    }

    /**
     * Despite its name, this is the TeamsViewModel scoped to the activity, separate from the
     * fragment-scoped FixturesViewModel above.
     */
    val fixturesViewModel: TeamsViewModel by activityViewModels()

    val pagingViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }

    /**
     * This adapter is built once and passed to the filter builder, so the list and the filter
     * share one instance.
     */
    val pagerAdapter by lazy {
        fixtureAdapter(this, pagingViewModel, onFixtureClick = FixturePagerAction(this)).build()
    }

    val loadingState = MutableLiveData(false)

    /**
     * The base fragment receives AnalyticsView.Fixtures from this override, and the value is fixed
     * for every instance.
     */
    override val analyticsView: AnalyticsView
        get() = AnalyticsView.Fixtures

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentFixturesResultsBinding
        // Both observers are attached to the same loading LiveData, with the fragment itself as
        // lifecycle owner.
        LiveDataUtils.observe(getViewModel().loading, this, FixtureRefreshObserver(binding))
        LiveDataUtils.observe(getViewModel().loading, this, FixtureStateObserver(binding, this))
        getViewModel().fixtureScrollTo(FixtureScrollAction(binding, this))
    }

    val filterFragment by lazy {
        FixturesFilterBuilder().apply {
            variableId = 84
            putExtra(224, TeamsFragment.TeamsPagerAdapter.SportTab.FOOTBALL)
            putExtra(30, pagerAdapter)
            putExtra(33, getViewModel())
            putExtra(164, LongClickListenerWrapper(FixtureLongClickAction(this@FixturesResultsFragment)))
            putExtra(149, ClickListenerWrapper(FixtureSelectAction(this@FixturesResultsFragment)))
        }.build()
    }

    /**
     * Reading this reaches viewLifecycleOwner, which throws if no view exists, so the first read
     * must happen while the view is alive. The parts go in the order filter, loading item, then
     * sections.
     */
    val adapterConfig by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(filterFragment)
        builder.add(LoadingItemBinding)
        builder.lifecycleOwner = viewLifecycleOwner
        val groupKey = FixtureGroupKeyProperty.INSTANCE
        val sortProperties = arrayOf(
            FixturePrimarySortProperty.INSTANCE,
            FixtureSecondarySortProperty.INSTANCE,
            FixtureTertiarySortProperty.INSTANCE
        )
        builder.add(
            FixtureSectionBinding(
                FixtureSectionKeySelector(groupKey),
                FixtureSectionComparator(sortProperties, groupKey)
            )
        )
        ConcatAdapter(builder)
    }
}
