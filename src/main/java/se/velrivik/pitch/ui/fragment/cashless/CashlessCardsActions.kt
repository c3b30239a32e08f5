package se.velrivik.pitch.ui.fragment.cashless

import se.velrivik.pitch.databinding.FragmentCashlessCardsBinding

/** The cards shown as a list. */
class ListActionCallback(private val fragment: CashlessCardsFragment) : () -> Unit {
    override fun invoke() = (fragment.binding as FragmentCashlessCardsBinding).showAsGrid(false)
}

/** The cards shown as a grid. */
class GridActionCallback(private val fragment: CashlessCardsFragment) : () -> Unit {
    override fun invoke() = (fragment.binding as FragmentCashlessCardsBinding).showAsGrid(true)
}
