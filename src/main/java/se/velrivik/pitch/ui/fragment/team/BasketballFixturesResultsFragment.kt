/*
 * Shows basketball fixtures and results. A fixtures view model scoped to this fragment feeds the
 * loading and refresh observers and a scroll action, and each of these gets the binding. The
 * filter builder receives the basketball sport tab, the shared fixtures adapter, that view model
 * and long-click and select handlers. adapterConfig joins the filter item, a loading item and a
 * section binding built from a key selector and a comparator over one group key and three sort
 * properties. Every one of these members is lazy, so each is built on its first read and then kept
 * for the life of the fragment instance.
 */
package se.velrivik.pitch.ui.fragment.team

import adapters.fixtureAdapter
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.databinding.FragmentBasketballFixturesResultsBinding
import fixtureitems.BasketballFixtureRefreshObserver
import fixtureitems.BasketballFixtureStateObserver
import fixtureitems.BasketballFixturesFilterBuilder
import fixtureitems.BasketballSectionBinding
import fixtureitems.BasketballSectionComparator
import fixtureitems.BasketballSectionKeySelector
import fixtureitems.FixtureBindingAction
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.LongClickListenerWrapper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LoadingItemBinding
import viewmodels.BasketballFixturesViewModel
import viewmodels.FeedListViewModel

class BasketballFixturesResultsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_basketball_fixtures_results) {

    /**
     * ViewModelProvider(this) ties the instance to this fragment, so it survives configuration
     * changes but not removal of the fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BasketballFixturesViewModel::class.java)
    }

    /**
     * The JVM-visible name is basketballFixturesViewModel, while Kotlin callers use
     * getViewModel().
     */
    @JvmName("basketballFixturesViewModel")
    fun getViewModel(): BasketballFixturesViewModel {
        return viewModel
    }

    override val instanceVariableId: Int get() {
        return 61
    }

    val listViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }

    /**
     * One cached instance is built here and also handed to the filter builder, so both use the
     * same adapter.
     */
    val fixturesAdapter by lazy {
        fixtureAdapter(this, listViewModel, onFixtureClick = FixtureClickAction(this)).build()
    }

    val loadingState = MutableLiveData(false)

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentBasketballFixturesResultsBinding
        // The observers are registered with the fragment itself as lifecycle owner, and the
        // binding is captured inside each observer.
        LiveDataUtils.observe(getViewModel().loading, this, BasketballFixtureStateObserver(binding))
        LiveDataUtils.observe(getViewModel().refresh, this, BasketballFixtureRefreshObserver(binding, this))
        getViewModel().fixtureScrollTo(FixtureBindingAction(binding, this))
    }

    val filterFragment by lazy {
        BasketballFixturesFilterBuilder().apply {
            variableId = 84
            putExtra(224, TeamsFragment.TeamsPagerAdapter.SportTab.BASKETBALL)
            putExtra(30, fixturesAdapter)
            putExtra(33, getViewModel())
            // The wrappers adapt the fragment-bound actions into listener objects that the built
            // item can hold.
            putExtra(164, LongClickListenerWrapper(BasketballFixtureLongClickAction(this@BasketballFixturesResultsFragment)))
            putExtra(149, ClickListenerWrapper(BasketballFixtureSelectAction(this@BasketballFixturesResultsFragment)))
        }.build()
    }

    /**
     * The first read touches viewLifecycleOwner, so it must happen while a view exists. The result
     * is cached afterwards, and the parts are added as filter, then loading item, then sections.
     */
    val adapterConfig by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(filterFragment)
        builder.add(LoadingItemBinding)
        builder.lifecycleOwner = viewLifecycleOwner
        val groupKey = BasketballGroupKeyProperty.INSTANCE
        val sortProperties = arrayOf(
            BasketballPrimarySortProperty.INSTANCE,
            BasketballSecondarySortProperty.INSTANCE,
            BasketballTertiarySortProperty.INSTANCE
        )
        builder.add(
            BasketballSectionBinding(
                BasketballSectionKeySelector(groupKey),
                BasketballSectionComparator(sortProperties, groupKey)
            )
        )
        ConcatAdapter(builder)
    }
}
