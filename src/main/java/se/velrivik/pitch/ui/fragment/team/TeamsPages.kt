/*
 * Builds each sport's page of the team tab as a scrolling column of text rows: links to the
 * sport's screens first, then its matches sorted by kick-off. The page observes the matches of the
 * activity-scoped TeamsViewModel. On each change it rebuilds every row from the map entry for its
 * own tab. Every click is sent back through the view model's navigate as a NavDirections.
 * TeamsMapper formats one row and TeamsGenerator sorts and pairs the rows; both are handed to
 * ItemFactory and used through its generator and mapper.
 */
package se.velrivik.pitch.ui.fragment.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R
import java.text.DateFormat
import navdirections.ActionGlobalToMatchDetails
import screens.BasketballTablesFragmentArgs
import se.velrivik.pitch.databinding.FragmentTeamsBinding
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.fragment.team.TeamsFragment.TeamsPagerAdapter.SportTab
import se.velrivik.pitch.utils.hideKeyboard
import teams.ItemFactory
import viewmodels.TeamsViewModel

// The sport pages of the team tab: the sport's screens (fixtures and results, table, squad) and its matches.

/** A match's row: the score once it has kicked off, else its kick-off. */
object TeamsMapper : (Match) -> String {
    /**
     * A match whose kick-off is at or before now shows its score, so a kick-off at the current
     * millisecond already counts as started. Later matches show their date and time in the
     * device's locale, with a medium date and a short time.
     */
    override fun invoke(match: Match): String =
        if (match.kickoffAt.time <= System.currentTimeMillis())
            "${match.homeTeamName} ${match.homeTeamScore} – ${match.awayTeamScore} ${match.awayTeamName}"
        else
            "${match.homeTeamName} – ${match.awayTeamName}, ${DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(match.kickoffAt)}"
}

/** The rows of a list of matches, by kick-off. */
object TeamsGenerator : (List<Match>, (Match) -> String) -> List<Pair<Match, String>> {
    /**
     * Sorting here fixes the page's order, whatever order the view model holds the matches in.
     */
    override fun invoke(matches: List<Match>, mapper: (Match) -> String) = matches.sortedBy { it.kickoffAt }.map { it to mapper(it) }
}

/** Goes on by the graph's action [actionId], with its arguments. */
class ActionDirections(private val actionId: Int, private val args: Bundle = Bundle()) : NavDirections {
    override fun getActionId() = actionId

    /**
     * Defaults to an empty Bundle, so actions without arguments still pass a non-null one.
     */
    override fun getArguments() = args
}

class HideKeyboardObserver(private val binding: FragmentTeamsBinding) : Observer<Unit> {
    override fun onChanged(value: Unit) = binding.root.hideKeyboard()
}

/** A sport's page: its screens first, then its matches; a row's click goes on through the tab's view model. */
open class SportTeamsFragment(private val tab: SportTab) : Fragment() {
    private val viewModel: TeamsViewModel by activityViewModels()
    private val itemFactory = ItemFactory(TeamsMapper, TeamsGenerator)

    /** The sport's screens, by their titles. */
    open val screens: List<Pair<Int, NavDirections>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Observing with the view's lifecycle means a recreated view subscribes again and the old
        // view stops receiving changes.
        viewModel.matches.observe(viewLifecycleOwner) { bySport ->
            rows.removeAllViews()
            screens.forEach { (title, directions) -> rows.addView(row(inflater, getString(title)) { viewModel.navigate(directions) }) }
            // A sport missing from the map shows only its screen links.
            itemFactory.generator(bySport[tab].orEmpty(), itemFactory.mapper).forEach { (match, text) ->
                rows.addView(row(inflater, text) {
                    viewModel.navigate(ActionGlobalToMatchDetails(match.id, ApiVariant.DEFAULT.teamSlug, cameFromTeamTab = true))
                })
            }
        }
        return NestedScrollView(inflater.context).apply { addView(rows) }
    }

    /**
     * The row is inflated without a parent, so the layout's own root layout params are dropped and
     * the LinearLayout's defaults apply.
     */
    private fun row(inflater: LayoutInflater, text: String, onClick: () -> Unit): View =
        (inflater.inflate(R.layout.item_team_row, null, false) as TextView).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
}

class FootballTeamsFragment : SportTeamsFragment(SportTab.FOOTBALL) {
    override val screens = listOf(
        R.string.fixtures_and_results to ActionDirections(R.id.action_team_to_fixturesResults),
        R.string.table to ActionDirections(R.id.action_team_to_tables),
        R.string.squad to ActionDirections(R.id.action_team_to_squad),
    )
}

class BasketballTeamsFragment : SportTeamsFragment(SportTab.BASKETBALL) {
    /**
     * Unlike the football page, the table action here carries "men" as the tables' argument.
     */
    override val screens = listOf(
        R.string.fixtures_and_results to ActionDirections(R.id.action_team_to_basketballFixturesResults),
        R.string.table to ActionDirections(R.id.action_team_to_basketballTables, BasketballTablesFragmentArgs("men").toBundle()),
        R.string.squad to ActionDirections(R.id.action_team_to_squad),
    )
}
