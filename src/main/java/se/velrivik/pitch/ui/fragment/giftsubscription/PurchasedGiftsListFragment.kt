/*
 * Shows the gifts the user has bought. On creation it asks the activity-scoped
 * PurchasedGiftsViewModel to load them, so other fragments of the same activity that hold this
 * model see the same load. The list is configured through ListBuilder, with a selection callback
 * that wraps a GiftSelectionListener bound to this fragment.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import se.velrivik.pitch.databinding.FragmentPurchasedGiftsListBinding
import gift.ListBuilder
import se.velrivik.pitch.utils.BaseBindingFragment
import viewmodel.PurchasedGiftsViewModel

class PurchasedGiftsListFragment : BaseBindingFragment<FragmentPurchasedGiftsListBinding>(R.layout.fragment_purchased_gifts_list) {

    private val viewModel: PurchasedGiftsViewModel by activityViewModels()

    override val instanceVariableId: Int = 61

    override val toolbarColor: Int? get() {
        return R.color.white
    }

    override val isToolbarVisible: Boolean? get() {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadGifts()
    }

    /**
     * Built on first access only, so the listener and its wrapper are created once per fragment
     * instance.
     */
    val listConfig by lazy {
        ListBuilder().apply {
            itemVariableId = 84
            putExtra(165, SelectionCallbackWrapper(GiftSelectionListener(this@PurchasedGiftsListFragment)))
        }.build()
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }

}
