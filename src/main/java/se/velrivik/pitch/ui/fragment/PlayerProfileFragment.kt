/*
 * Shows a player's profile from navigation arguments. In onCreate, bindArguments copies
 * statistics, player, default tournament, topic state and the favorite flag into the view model.
 * Each new view then sets up the app bar and observes favorite. The offset listener is added per
 * view and removed in onDestroyView, so it does not outlive the view.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import be.cymevel.appsupporter.R
import m70.TopicState
import p70.PlayerProfileViewModel
import se.velrivik.pitch.databinding.FragmentPlayerProfileBinding as PlayerProfileBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingFragment
import x50.FavoriteObserver
import x50.ToolbarInsetListener

/**
 * Screen for player profile.
 * [BaseBindingFragment]
 */
class PlayerProfileFragment : BaseBindingFragment<PlayerProfileBinding>(
    R.layout.fragment_player_profile
) {

    val viewModel: PlayerProfileViewModel by viewModels()

    @ColorRes
    private var backgroundColor: Int = android.R.color.transparent

    private val windowInsetListener = ToolbarInsetListener(this)

    override fun onBindingCreated(binding: PlayerProfileBinding, savedInstanceState: Bundle?) {
        binding.bindAppBar()

        viewModel.favorite.observe(viewLifecycleOwner, FavoriteObserver(binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindArguments()
    }

    fun bindArguments() {
        // requireArguments throws if the fragment was opened without arguments.
        val args = PlayerProfileArgs.fromBundle(requireArguments())
        val statistics = args.playerStats.toList()
        val currentPlayer = args.player

        // Statistics are set at once, while the player is posted and reaches observers later on
        // the main thread.
        viewModel.statistics.value = statistics
        viewModel.player.postValue(currentPlayer)

        // Uses the first statistic's tournament. For example, an empty list or a null tournament
        // gives -1.
        val defaultTournamentId = statistics.firstOrNull()?.tournament?.id ?: -1
        viewModel.defaultTournament.value = defaultTournamentId

        viewModel.topicState.value = TopicState.INITIAL
        // True only when a user is signed in, has a favorite player id, and that id as a Long
        // equals this player's id. Otherwise it is false.
        viewModel.favorite.value =
            CurrentUser.getCurrentUser()?.favoritePlayerId?.let { it.toLong() == currentPlayer.id } ?: false
    }

    /**
     * Set up the app bar.
     */
    private fun PlayerProfileBinding.bindAppBar() {
        appBar.addOnOffsetChangedListener(windowInsetListener)
        // Moves the toolbar below the status bar, only once per view
        if (toolbar.getTag(R.id.tag_window_inset_applied) != true) {
            val identifier = toolbar.resources.getIdentifier("status_bar_height", "dimen", "android")
            // An identifier of 0 means the dimension was not found, so the padding stays
            // unchanged.
            val statusBarHeight = if (identifier != 0) toolbar.resources.getDimensionPixelSize(identifier) else 0
            toolbar.setPadding(
                toolbar.paddingLeft,
                toolbar.paddingTop + statusBarHeight,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            toolbar.setTag(R.id.tag_window_inset_applied, true)
        }
        backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        // The listener is removed while the binding is still available, before super tears the
        // view down.
        binding.appBar.removeOnOffsetChangedListener(windowInsetListener)
        super.onDestroyView()
    }

    companion object {
        const val ID_DEFAULT_TAB = 0
    }
}
