/*
 * Shows a lineup-confirmed dialog by inflating its data-bound layout over a transparent window
 * background. It passes the fragment itself into the binding so that layout expressions can reach
 * it.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import confirmedargs.LineupConfirmedArgs
import se.velrivik.pitch.databinding.DialogS11LineupConfirmedBinding
import viewmodel.FormationViewModel

class Starting11LineupConfirmedDialogFragment : DialogFragment() {
    private val navArgs by navArgs<LineupConfirmedArgs>()
    private val viewModel: FormationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog can be null here, and the safe calls then skip this step; otherwise the
        // window's default background is replaced so that only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // Inflated without attaching to the parent, because the returned root is attached by the
        // fragment machinery.
        return DataBindingUtil.inflate<DialogS11LineupConfirmedBinding>(
            inflater,
            R.layout.dialog_s11_lineup_confirmed,
            group,
            false,
            null
        ).apply {
            // binding variable 61 receives this fragment
            setVariable(61, this@Starting11LineupConfirmedDialogFragment)
        }.root


    }
}
