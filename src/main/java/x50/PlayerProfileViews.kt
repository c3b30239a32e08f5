package x50

import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.databinding.FragmentPlayerProfileBinding
import se.velrivik.pitch.ui.fragment.PlayerProfileFragment
import kotlin.math.abs

/** Shows whether the player is the user's favourite. */
class FavoriteObserver(private val binding: FragmentPlayerProfileBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.favorite.isChecked = value
    }
}

/**
 * The header shows the player (name, shirt number, position, statistics) and fades as the app bar
 * collapses; the collapsed toolbar then shows the name.
 */
class ToolbarInsetListener(private val fragment: PlayerProfileFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding
        // The player is posted as the screen is made: until it is there, the header is laid out again.
        val player = fragment.viewModel.player.value
        if (player == null) {
            appBarLayout.post { appBarLayout.requestLayout() }
            return
        }
        val stats = fragment.viewModel.statistics.value.orEmpty()
        binding.playerName.text = player.name
        binding.playerDetails.text = listOf(
            player.lineupShirtNumber.takeIf { it != 0 }?.let { "#$it" },
            player.position?.name,
            stats.firstOrNull()?.let { "${it.matches} / ${it.goals} / ${it.assists}" }
        ).filterNotNull().joinToString("  ")
        val collapsed = appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange
        binding.playerHeader.alpha = if (appBarLayout.totalScrollRange > 0) 1f - abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange else 1f
        binding.toolbar.title = if (collapsed) player.name else null
    }
}
