/*
 * Runs the season leaderboard screen. It binds itself into its layout and tints the status bar
 * with the primary colour while a view exists, then sets the bar back to transparent in
 * onDestroyView. The header and share-sheet adapters are built lazily against the current view
 * lifecycle, and their lazy holders are replaced when the view is destroyed so that the next view
 * builds new ones. rankChangeListener checks the user's rank from the leagues view model against a
 * visible range and posts whether that rank is on screen.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentS11SeasonLeaderboardsBinding
import leaderboarditems.HeaderBuilder
import leaderboarditems.ShareSheetBuilder
import leagueviewmodels.LeaguesViewModel
import leagueviewmodels.RankViewModel
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import scroll.VisibleRange
import se.velrivik.pitch.model.entities.response.League
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.utils.BaseBindingFragment

class Starting11SeasonLeaderboardsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_s11_season_leaderboards) {

    /**
     * activityViewModels scopes both view models to the host activity, so their state outlives
     * this fragment's view.
     */
    val leaguesViewModel: LeaguesViewModel by activityViewModels()
    val rankViewModel: RankViewModel by activityViewModels()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws a ClassCastException if the inflated layout produces a different binding
        // class.
        binding as FragmentS11SeasonLeaderboardsBinding

        binding.apply {
            fragment = this@Starting11SeasonLeaderboardsFragment
            lifecycleOwner = viewLifecycleOwner
        }

        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primary)
    }

    val leagueSelectionListener = SelectionCallbackWrapper<League> { }

    /**
     * The range positions are compared with one added, against a rank counted from one: with first
     * 0 and last 9, rank 10 posts true and rank 11 posts false. A null user rank or position posts
     * nothing, so the previous value is kept.
     */
    val rankChangeListener: (VisibleRange) -> Unit = { range ->
        val viewModel = leaguesViewModel
        val userRank: Starting11UserRank? = viewModel.userRank.value
        if (userRank != null) {
            val position = userRank.position
            if (position != null) {
                val rank = position.toInt()
                // Whether the user's own rank lies within the visible range
                viewModel.isUserRankInView.postValue(rank <= range.lastPosition + 1 && range.firstPosition + 1 <= rank)
            }
        }
    }

    /**
     * First read must happen while a view exists, since viewLifecycleOwner throws otherwise; the
     * built adapter is then cached until that view is destroyed.
     */
    val headerAdapter get() = headerAdapterHolder.value

    /**
     * This is a var so that onDestroyView can swap in an unevaluated lazy.
     */
    private var headerAdapterHolder = lazy(::buildHeaderAdapter)

    private fun buildHeaderAdapter() =
        HeaderBuilder().apply {
            variableId = 179
            lifecycleOwner = viewLifecycleOwner
        }.build()

    val shareSheetAdapter get() = shareSheetAdapterHolder.value

    private var shareSheetAdapterHolder = lazy(::buildShareSheetAdapter)

    private fun buildShareSheetAdapter() =
        ShareSheetBuilder().apply {
            variableId = 95
            // shareText is read once per view, on first access.
            putExtra(213, leaguesViewModel.shareText)
            putExtra(144, leagueSelectionListener)
            lifecycleOwner = viewLifecycleOwner
        }.build()

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh lazy is assigned after super, so the next read builds the adapter with the new
        // view's lifecycle owner.
        headerAdapterHolder = lazy(::buildHeaderAdapter)
        shareSheetAdapterHolder = lazy(::buildShareSheetAdapter)
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}
