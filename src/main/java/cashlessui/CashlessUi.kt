/*
 * Builds the cashless screen's list rows and feeds them from its view model's data. Each builder
 * turns its two settings into an item binding: cards use a small card layout, and the add-card row
 * is typed as String in its own layout. The two observers pass each new list straight to the
 * fragment: cards to its cardsAdapter, transactions through its binding. EventsObserver assumes
 * the fragment's binding is a FragmentCashlessCardsBinding.
 */
package cashlessui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentCashlessCardsBinding
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.cashless.CashlessTransactionUiModel
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment

/** The cashless screen's card rows. */
class CardsRequestAdapterBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId = 0

    /**
     * lifecycleOwner and itemVariableId are read only here, so set both before calling build;
     * changes made afterwards do not reach a binding already built.
     */
    fun build(): ItemBinding<CashlessCard> = ItemBindingBuilder(R.layout.listitem_cashless_standard_small, CashlessCard::class.java)
        .setLifecycleOwner(lifecycleOwner).setItemVariableId(itemVariableId).build()
}

/** The cashless screen's row for adding a card. */
class CardsConfigAdapterBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var itemVariableId = 0

    /**
     * The row's item is a plain String, not a card, so this builder suits only that layout.
     */
    fun build(): ItemBinding<String> = ItemBindingBuilder(R.layout.layout_cashless_standard, String::class.java)
        .setLifecycleOwner(lifecycleOwner).setItemVariableId(itemVariableId).build()
}

/** The user's cards as the server has them. */
class CardsObserver(private val fragment: CashlessCardsFragment) : Observer<List<CashlessCard>> {
    /**
     * Each new card list replaces the adapter's list as it is, with no filtering or sorting here.
     */
    override fun onChanged(value: List<CashlessCard>) = fragment.cardsAdapter.submitList(value)
}

/** The selected card's transactions, by day. */
class EventsObserver(private val fragment: CashlessCardsFragment) : Observer<List<CashlessTransactionUiModel>> {
    override fun onChanged(value: List<CashlessTransactionUiModel>) =
        (fragment.binding as FragmentCashlessCardsBinding).submitTransactions(value)
}
