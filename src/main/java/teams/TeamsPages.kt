package teams

import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.fragment.team.SportTeamsFragment
import se.velrivik.pitch.ui.fragment.team.TeamsFragment
import se.velrivik.pitch.utils.navigateSafe

/** How a teams list makes its rows: [mapper] gives a match's row text, [generator] the rows of a list of matches. */
class ItemFactory(val mapper: (Match) -> String, val generator: (List<Match>, (Match) -> String) -> List<Pair<Match, String>>)

class ListConfig(val itemType: Int, val itemFactory: ItemFactory)

class ListConfigBuilder {
    var itemType = 0
    var itemFactory: ItemFactory? = null

    fun build() = ListConfig(itemType, checkNotNull(itemFactory))
}

/** Goes where a page of the team tab asks, once. */
class TeamsNavigationObserver(private val fragment: TeamsFragment) : Observer<NavDirections?> {
    override fun onChanged(directions: NavDirections?) {
        directions ?: return
        fragment.viewModel.navigation.value = null
        fragment.findNavController().navigateSafe(directions)
    }
}

class VolleyballTeamsFragment : SportTeamsFragment(TeamsFragment.TeamsPagerAdapter.SportTab.VOLLEYBALL)
