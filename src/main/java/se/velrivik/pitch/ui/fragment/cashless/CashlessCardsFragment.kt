/*
 * Shows the cashless cards screen by joining a card-request adapter and a card-configuration
 * adapter into one concatenated adapter on the cardsList view. Cards and events come from a view
 * model scoped to the activity, so other fragments of that activity share the same instance. Both
 * LiveData streams are handed to observers that take the fragment itself.
 */
package se.velrivik.pitch.ui.fragment.cashless

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ClickAction
import cashlessui.CardsConfigAdapterBuilder
import cashlessui.CardsObserver
import cashlessui.CardsRequestAdapterBuilder
import cashlessui.EventsObserver
import cashlessviewmodel.CashlessCardsViewModel
import se.velrivik.pitch.databinding.FragmentCashlessCardsBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils

class CashlessCardsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_cashless_cards) {
    val viewModel: CashlessCardsViewModel by activityViewModels()

    /**
     * Lazy because viewLifecycleOwner is only available once the view exists. The first access
     * comes from onBindingCreated, through cardsAdapter.
     */
    private val cardsRequest by lazy {
        val builder = CardsRequestAdapterBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.itemVariableId = 84
        builder.build()
    }
    private val cardsConfig by lazy {
        val builder = CardsConfigAdapterBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.itemVariableId = 84
        builder.build()
    }
    /**
     * Reading this lazy also forces cardsRequest and cardsConfig, so all three take the view
     * lifecycle owner that is current at that first access. The request adapter is added before
     * the config adapter.
     */
    val cardsAdapter by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(cardsRequest)
        builder.add(cardsConfig)
        builder.lifecycleOwner = viewLifecycleOwner
        ConcatAdapter(builder)
    }

    private val listAdapter by lazy { ClickAction(ListActionCallback(this)) }
    private val gridAdapter by lazy { ClickAction(GridActionCallback(this)) }

    override val toolbarColor: Int?
        get() = R.color.white

    override val showBottomNav: Boolean?
        get() = true

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast relies on the layout passed to the base class inflating to
        // FragmentCashlessCardsBinding; any other layout throws ClassCastException here.
        binding as FragmentCashlessCardsBinding
        binding.cardsList.adapter = cardsAdapter
        LiveDataUtils.observe(viewModel.cards, this, CardsObserver(this))
        LiveDataUtils.observe(viewModel.events, this, EventsObserver(this))
    }
}
