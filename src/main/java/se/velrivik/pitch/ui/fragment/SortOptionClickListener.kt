package se.velrivik.pitch.ui.fragment

import android.view.View
import se.velrivik.pitch.model.entities.request.PlayersOrder

/** A sort option's click: the squad is shown in that order. */
class SortOptionClickListener(private val fragment: SquadFragment) : (View, PlayersOrder) -> Unit {
    override fun invoke(view: View, order: PlayersOrder) = fragment.viewModel.selectOrder(order)
}
