package fixtureitems

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FixtureCardBinding
import se.velrivik.pitch.databinding.FixtureCardTitleBinding
import se.velrivik.pitch.databinding.FragmentBasketballFixturesResultsBinding
import se.velrivik.pitch.databinding.FragmentFixturesResultsBinding
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.itembinding.LongClickListenerWrapper
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.fragment.team.BasketballFixturesResultsFragment
import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment
import se.velrivik.pitch.ui.fragment.team.TeamsFragment.TeamsPagerAdapter.SportTab
import se.velrivik.pitch.ui.fragment.team.TeamsMapper
import se.velrivik.pitch.utils.LoadingItemBinding
import viewmodels.FixturesListViewModel

// The fixtures and results lists (football and basketball): a header naming the sport, the fixtures in
// sections (by month), sorted, and a loading row while they load.

/** The fixtures of one section, under its title. */
data class FixtureSection(val title: String, val fixtures: List<Match>)

/** The section of a fixture. */
class FixtureSectionKeySelector(private val groupKey: (Match) -> String) : (Match) -> String by groupKey

/** Sorts fixtures by their section, then by the sort properties in order. */
class FixtureSectionComparator(private val sortProperties: Array<out (Match) -> Comparable<*>>, private val groupKey: (Match) -> String) : Comparator<Match> {
    override fun compare(a: Match, b: Match): Int =
        compareValuesBy(a, b, groupKey, *sortProperties)
}

/**
 * Shows a section: its title and a row for each of its fixtures. A click on a row goes to [onClick],
 * a long click to [onLongClick] (both taken from the list's header, which holds them).
 */
class FixtureSectionBinding(private val keySelector: (Match) -> String, private val comparator: Comparator<Match>) : ItemBinding<FixtureSection> {
    override val layoutResId = R.layout.item_fixture_card_title
    override val itemVariableId = 0
    override val positionVariableId = 0
    override val itemCountVariableId = 0
    override val extras = SparseArray<Any?>()
    override val lifecycleOwner: LifecycleOwner? = null
    override val diffCallback: DiffUtil.ItemCallback<*>? = null
    var onClick: ClickListenerWrapper<Match>? = null
    var onLongClick: LongClickListenerWrapper<Match>? = null

    /** The sections of [fixtures]: sorted, then grouped by their keys. */
    fun sections(fixtures: List<Match>): List<FixtureSection> =
        fixtures.sortedWith(comparator).groupBy(keySelector).map { (key, matches) -> FixtureSection(key, matches) }

    override fun canHandle(item: Any?) = item is FixtureSection

    override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
        binding as FixtureCardTitleBinding
        val section = item as FixtureSection
        binding.title.text = section.title
        binding.fixtures.removeAllViews()
        section.fixtures.forEach { match ->
            val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_team_row, binding.fixtures, false) as TextView
            row.text = TeamsMapper(match)
            row.setOnClickListener { onClick?.onClick(it, match) }
            row.setOnLongClickListener { onLongClick?.onLongClick(it, match) ?: false }
            binding.fixtures.addView(row)
        }
    }

    override fun setupClickListeners(view: View, item: Any?) = Unit
}

/** The list's header: the sport whose fixtures it lists; it holds the rows' click handlers. */
class FixturesFilterBuilder {
    var variableId = 0
    private val extras = SparseArray<Any?>()

    fun putExtra(variableId: Int, value: Any?) = extras.put(variableId, value)

    fun build(): ItemBinding<SportTab> = object : ItemBinding<SportTab> {
        override val layoutResId = R.layout.item_fixture_card
        override val itemVariableId = variableId
        override val positionVariableId = 0
        override val itemCountVariableId = 0
        override val extras = this@FixturesFilterBuilder.extras.clone()
        override val lifecycleOwner: LifecycleOwner? = null
        override val diffCallback: DiffUtil.ItemCallback<*>? = null

        override fun canHandle(item: Any?) = item is SportTab

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
            (binding as FixtureCardBinding).title.setText((item as SportTab).titleResId)
        }

        override fun setupClickListeners(view: View, item: Any?) = Unit
    }
}

typealias BasketballFixturesFilterBuilder = FixturesFilterBuilder
typealias BasketballSectionBinding = FixtureSectionBinding
typealias BasketballSectionKeySelector = FixtureSectionKeySelector
typealias BasketballSectionComparator = FixtureSectionComparator

/** Puts the header, the fixtures' sections and, while they load, the loading row in [list]. */
fun showFixtures(list: RecyclerView, tab: SportTab, viewModel: FixturesListViewModel, loading: Boolean) {
    val adapter = list.adapter as? ConcatAdapter ?: return
    val sections = adapter.bindings.filterIsInstance<FixtureSectionBinding>().single()
    val header = adapter.bindings.first()
    sections.onClick = header.extras.get(149) as ClickListenerWrapper<Match>?
    sections.onLongClick = header.extras.get(164) as LongClickListenerWrapper<Match>?
    val shown = sections.sections(viewModel.fixtures)
    adapter.submitList(listOf(tab) + shown + if (loading) listOf(LoadingItemBinding.Loading) else emptyList())
    // Once loaded, the list goes to the section of the next fixture.
    val next = shown.indexOfFirst { section -> section.fixtures.any { it.kickoffAt.time > System.currentTimeMillis() } }
    if (!loading && next >= 0) viewModel.scrollTo(next)
}

/** The spinner of the pull to refresh, while the fixtures load. */
class FixtureRefreshObserver(private val binding: FragmentFixturesResultsBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.fixturesRefresh.isRefreshing = value
    }
}

class BasketballFixtureStateObserver(private val binding: FragmentBasketballFixturesResultsBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.fixturesRefresh.isRefreshing = value
    }
}

/** Shows the fixtures as they come. */
class FixtureStateObserver(private val binding: FragmentFixturesResultsBinding, private val fragment: FixturesResultsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.fixturesList.adapter = fragment.adapterConfig
        binding.fixturesRefresh.setOnRefreshListener { fragment.getViewModel().load() }
        showFixtures(binding.fixturesList, SportTab.FOOTBALL, fragment.getViewModel(), value)
    }
}

class BasketballFixtureRefreshObserver(private val binding: FragmentBasketballFixturesResultsBinding, private val fragment: BasketballFixturesResultsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.fixturesList.adapter = fragment.adapterConfig
        binding.fixturesRefresh.setOnRefreshListener { fragment.getViewModel().load() }
        showFixtures(binding.fixturesList, SportTab.BASKETBALL, fragment.getViewModel(), value)
    }
}

/** Scrolls the list to a fixture's section (the header is row 0). */
class FixtureScrollAction(private val binding: FragmentFixturesResultsBinding, private val fragment: FixturesResultsFragment) : (Int) -> Unit {
    override fun invoke(section: Int) {
        if (fragment.hasBinding) binding.fixturesList.scrollToPosition(section + 1)
    }
}

class FixtureBindingAction(private val binding: FragmentBasketballFixturesResultsBinding, private val fragment: BasketballFixturesResultsFragment) : (Int) -> Unit {
    override fun invoke(section: Int) {
        if (fragment.hasBinding) binding.fixturesList.scrollToPosition(section + 1)
    }
}
