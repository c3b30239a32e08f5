/*
 * Builds the squad screen's rows by hand. PitchStateObserver rebuilds one TextView per player
 * whenever the list changes. SortOptionsVisibilityObserver fills and shows the sort rows when the
 * view model's showSortOptions turns true. SquadHeaderListener sets that flag on a title click and
 * clears it when the header leaves its expanded offset, and OverlayHiddenCallback clears it too.
 * The remaining callbacks clear animations left on views after they are hidden.
 */
package screens

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.databinding.FragmentSquadBinding
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.PlayerStatistics
import se.velrivik.pitch.ui.fragment.PlayerProfileArgs
import se.velrivik.pitch.ui.fragment.SortOptionClickListener
import se.velrivik.pitch.ui.fragment.SquadFragment
import se.velrivik.pitch.ui.fragment.team.ActionDirections
import se.velrivik.pitch.utils.navigateSafe

// The squad screen's lists (players, sort options) and what its views do.

class SquadAdapterBuilder : BindingListBuilder<Player>(R.layout.item_squad_player, Player::class.java)

class SortOptionsAdapterBuilder : BindingListBuilder<PlayersOrder>(R.layout.item_squad_number, PlayersOrder::class.java)

/** The players in the chosen order: shirt number, name and the order's value; a click opens the player's profile. */
class PitchStateObserver(private val fragment: SquadFragment, private val binding: FragmentSquadBinding) : Observer<List<Player>> {
    override fun onChanged(value: List<Player>) {
        val rows = binding.squadList
        // All rows are removed first, so each new list replaces the old rows instead of adding to
        // them.
        rows.removeAllViews()
        val order = fragment.viewModel.squadModel.order()
        value.forEach { player ->
            val row = LayoutInflater.from(rows.context).inflate(R.layout.item_team_row, rows, false) as TextView
            // Null or empty parts are dropped and the rest joined with two spaces. Shirt number 7,
            // name "A. B." and order value "12" give "7  A. B.  12". A shirt number of 0 is left
            // out, and the value is left out when the order's hideValue is set.
            row.text = listOf(player.lineupShirtNumber.takeIf { it != 0 }?.toString(), player.name, player.getOrderString(order, row.context).takeUnless { order.hideValue })
                .filterNot { it.isNullOrEmpty() }.joinToString("  ")
            row.setOnClickListener {
                val stats = PlayerStatistics(null, player.matches, player.goals, player.assists, player.minutesPlayed)
                // The profile receives the player and a single PlayerStatistics built from the
                // player's own totals, with null as its first argument.
                fragment.findNavController().navigateSafe(ActionDirections(R.id.action_squad_to_playerProfile, PlayerProfileArgs(player, arrayOf(stats)).toBundle()))
            }
            rows.addView(row)
        }
    }
}

class SquadTitleObserver(private val binding: FragmentSquadBinding) : Observer<String> {
    override fun onChanged(value: String) {
        binding.squadTitle.text = value
    }
}

/** Shows the sort options over the list (one row each, the chosen order first), or hides them. */
class SortOptionsVisibilityObserver(private val fragment: SquadFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // false hides the overlays and returns at once, so the rows are rebuilt only on true.
        if (!value) return fragment.hideOverlays()
        val binding = fragment.binding as FragmentSquadBinding
        binding.sortOptions.removeAllViews()
        val click = SortOptionClickListener(fragment)
        // One row per sort option, in the view model's order. Every row's click goes to one shared
        // SortOptionClickListener along with its option.
        fragment.viewModel.sortOptions.forEach { order ->
            val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_team_row, binding.sortOptions, false) as TextView
            row.text = order.getTitle(row.context)
            row.setOnClickListener { click(it, order) }
            binding.sortOptions.addView(row)
        }
        binding.overlay.isVisible = true
        binding.overlay2.isVisible = true
        binding.sortOptions.isVisible = true
    }
}

/** The title opens the sort options; scrolling the header away from [expandedOffset] closes them. */
class SquadHeaderListener(private val fragment: SquadFragment, private val expandedOffset: Int) : AppBarLayout.OnOffsetChangedListener {
    /**
     * The title's click listener is set when this object is built, so the title opens the options
     * only once the listener exists.
     */
    init {
        (fragment.binding as FragmentSquadBinding).squadTitle.setOnClickListener { fragment.viewModel.showSortOptions.value = true }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Any offset other than the expanded one closes an open list. false is written only while
        // the flag is true, so observers are not called again while the list stays closed.
        if (verticalOffset != expandedOffset && fragment.viewModel.showSortOptions.value == true) fragment.viewModel.showSortOptions.value = false
    }
}

/** Once the overlay is gone, the sort options count as closed. */
class OverlayHiddenCallback(private val fragment: SquadFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showSortOptions.value = false
    }
}

/** A hidden view lets go of its finished animation. */
class Overlay2HiddenCallback(private val fragment: SquadFragment) : () -> Unit {
    override fun invoke() = (fragment.binding as FragmentSquadBinding).overlay2.clearAnimation()
}

class SortOptionsHiddenCallback(private val fragment: SquadFragment) : () -> Unit {
    override fun invoke() = (fragment.binding as FragmentSquadBinding).sortOptions.clearAnimation()
}
