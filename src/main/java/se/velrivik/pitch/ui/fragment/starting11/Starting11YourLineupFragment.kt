/*
 * Shows the result of one lineup by reading the lineup id, type and user from navigation arguments
 * and asking the activity-scoped LineupViewModel to load the lineup's details and result. The
 * formation LiveData from that view model is drawn into the field view. Formation data is cleaned
 * up when the view is destroyed.
 */
package se.velrivik.pitch.ui.fragment.starting11

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import viewmodel.FormationViewModel
import lineupargs.Starting11YourLineupFragmentArgs
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.LayoutS11YourLineupResultBinding
import viewmodel.LineupViewModel

class Starting11YourLineupFragment : BaseBindingFragment<ViewDataBinding>(R.layout.layout_s11_your_lineup_result) {
    private val lineupViewModel: LineupViewModel by activityViewModels()
    private val formationViewModel: FormationViewModel by activityViewModels()
    private val navArgs by navArgs<Starting11YourLineupFragmentArgs>()
    /**
     * Uses USER when the argument is null, and is evaluated only on first use.
     */
    private val lineupType by lazy { navArgs.lineupType ?: Starting11LineupType.USER }
    private val lineupId by lazy { navArgs.lineupId }
    /**
     * Falls back to the signed-in user's id and stays null when neither exists.
     */
    private val userId by lazy { navArgs.userId ?: CurrentUser.getCurrentUser()?.id }
    private val language = AnalyticsHelper.getLanguage()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as LayoutS11YourLineupResultBinding).run {
            // With no user id, neither load is requested and the screen gets no lineup data.
            userId?.let { userId ->
                lineupViewModel.loadLineupDetails(lineupId, userId, language)
                lineupViewModel.loadLineupResult(lineupId, userId, lineupType)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including when the fragment moves to the back stack, not
        // only when it is finally destroyed.
        Starting11Formation.cleanupFormations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Update UI
        LiveDataUtils.observe(lineupViewModel.formation, this) { formation ->
            view.findViewById<Starting11FieldView>(R.id.formation)?.setFormation(formation, false)
        }
    }

}
