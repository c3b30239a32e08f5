/*
 * Shows the shop cart as a list of cart lines above one concatenated list of sections, and sends
 * each adapter callback to the activity-scoped CartViewModel. The view model's LiveData drive the
 * screen: they submit lists, show snackbars and dialogs, open the address and coupon screens, and
 * navigate to the purchase result screens. Address picking and coupon entry happen in other
 * screens, whose activity-scoped view models report results back here. A back-press callback asks
 * before leaving when the form was edited. Two flags decide whether onShown reloads the cart.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import callbacks.ActionCallback
import callbacks.BiCallback
import callbacks.ItemCallback
import cart.CartViewModel
import cart.LeaveCartAction
import com.google.android.material.snackbar.Snackbar
import se.velrivik.pitch.databinding.ShopFragmentCartBinding
import dialogs.ConfirmationDialogData
import navargs.CouponArgs
import o60.ShopSucceedPurchaseArgs
import navargs.ShopErrorPurchaseArgs
import io.reactivex.rxjava3.disposables.Disposable
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import shop.CouponAdapterBuilder
import shop.DeliveryAdapterBuilder
import shop.ItemsAdapterBuilder
import shop.ListAdapterBuilder
import shop.OpenAddressAction
import shop.PaymentAdapterBuilder
import shop.SummaryAdapterBuilder
import shop.TotalAdapterBuilder

class ShopCartFragment : BaseBindingFragment<ViewDataBinding>(R.layout.shop_fragment_cart) {

    /**
     * Holds the snackbar for the latest message so onStop can dismiss it; each new message
     * replaces the reference.
     */
    private var snackbar: Snackbar? = null

    override val showBottomNav = true

    /**
     * Scoped to the activity, so the state outlives this fragment's view and is shared with other
     * screens in the same activity.
     */
    val viewModel: CartViewModel by activityViewModels()
    /**
     * These are activity-scoped too, which lets results posted by the address and coupon screens
     * reach this fragment.
     */
    private val addAddressViewModel: ShopAddAddressFragment.AddressEventsViewModel by activityViewModels()
    private val pickAddressViewModel: ShopPickAddressFragment.PickAddressViewModel by activityViewModels()
    private val couponViewModel: ShopCouponDialog.CouponViewModel by activityViewModels()

    /**
     * True only until the first onShown, so the first load passes true to refresh and every later
     * one passes false.
     */
    private var refreshOnResume = true
    /**
     * openAddressFlow sets this to false so that the next onShown, on return from the address
     * screens, skips its refresh once; onShown then sets it back to true.
     */
    private var skipResumeRefresh = true

    /**
     * Enabled when created and registered in onViewCreated. The exitEvent observer disables it,
     * and onShown enables it again.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Ask before leaving when the edited form differs from what was loaded and the cart has items
            val formHolder = viewModel.formHolder
            // A null isEditing counts as not editing, and a null form counts as unchanged.
            val hasChanges = if (formHolder.isEditing.value ?: false) {
                val form = formHolder.form.value
                form != null && (form.editedName.value != form.originalName ||
                    form.editedPhone.value != form.originalPhone ||
                    form.paymentIndex != form.originalPaymentIndex ||
                    form.deliveryIndex != form.originalDeliveryIndex ||
                    form.editedComment.value != form.originalComment)
            } else {
                false
            }
            // The confirmation appears only when there are changes and the cart has items; with
            // null or empty items the screen exits directly.
            if (hasChanges) {
                val items = viewModel.items.value
                if (!items.isNullOrEmpty()) {
                    // The confirmation goes through alertDialog, whose observer passes it to
                    // showErrorDialog. Returning here keeps the screen open.
                    viewModel.alertDialog.postValue(ConfirmationDialogData(LeaveCartAction(viewModel)))
                    return
                }
            }
            // The exit is routed through exitEvent so its observer can disable this callback
            // before it dispatches the back press again.
            viewModel.exitEvent.postValue(null)
        }
    }

    /**
     * These lazy adapters are kept over the views that the fragment builds again on the way back
     * from the address screens, so their items observe with the fragment's own lifecycle.
     */
    private val listAdapter by lazy {
        val builder = ListAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 84
        builder.setOnItemClickListener(-1) { item -> viewModel.onItemClicked(item) }
        val extras = builder.extras
        extras.put(201, ItemCallback { item -> viewModel.onSelectionChanged(item) })
        extras.put(203, ItemCallback { item -> viewModel.onItemRemoved(item) })
        builder.build()
    }

    /**
     * Reading this builds all five section adapters, and the order of the add calls is the order
     * of the sections on screen.
     */
    private val concatAdapter by lazy {
        val builder = ConcatAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.add(itemsAdapter)
        builder.add(deliveryAdapter)
        builder.add(summaryAdapter)
        builder.add(paymentAdapter)
        builder.add(totalAdapter)
        ConcatAdapter(builder)
    }

    private val summaryAdapter by lazy {
        val builder = SummaryAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 42
        // The coupon adapter is handed to the summary adapter, so it is built together with the
        // summary.
        builder.putExtra(43, couponAdapter)
        builder.build()
    }

    private val couponAdapter by lazy {
        val builder = CouponAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 41
        // The coupons holder is read once, when the adapter is first built.
        builder.putExtra(207, viewModel.couponState.coupons)
        builder.putExtra(44, BiCallback { coupon, selected -> viewModel.onCouponAdded(coupon, selected) })
        builder.build()
    }

    private val itemsAdapter by lazy {
        val builder = ItemsAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 4
        builder.putExtra(113, ActionCallback { viewModel.onInvoicingAddressPicked() })
        builder.putExtra(123, ItemCallback { item -> viewModel.onDeliveryAddressPicked(item) })
        builder.build()
    }

    private val deliveryAdapter by lazy {
        val builder = DeliveryAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 4
        builder.putExtra(123, ItemCallback { item -> viewModel.onQuantityChanged(item) })
        builder.build()
    }

    private val paymentAdapter by lazy {
        val builder = PaymentAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 182
        builder.putExtra(22, ItemCallback { item -> viewModel.onDeliveryProviderChanged(item) })
        builder.build()
    }

    private val totalAdapter by lazy {
        val builder = TotalAdapterBuilder()
        builder.lifecycleOwner = this@ShopCartFragment
        builder.variableId = 245
        // Currency and price are passed as they are when this adapter is first built.
        builder.putExtra(81, viewModel.currency)
        builder.putExtra(79, viewModel.price)
        builder.putExtra(135, ActionCallback { viewModel.submitOrder() })
        builder.putExtra(132, ActionCallback { viewModel.onCreditsChanged() })
        builder.build()
    }

    /**
     * Each call adds new observers for the pick result and the back event before it navigates.
     */
    private fun openAddressFlow(address: Address?, type: AddressType) {
        skipResumeRefresh = false
        // With the fragment's own lifecycle: the view's ends while the address screens are open.
        pickAddressViewModel.addressResult.observe(this) { newAddress ->
            viewModel.onAddressPicked(newAddress)
        }
        // A back event from the pick screen reloads the cart with false, the same as the other
        // in-screen reloads.
        pickAddressViewModel.backEvent.observe(this) {
            viewModel.refresh(false)
        }
        // The current address may be null, for example when none is stored yet for this type.
        NavHostFragment.findNavController(this).navigate(OpenAddressAction(type, address))
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the layout produces a different binding class.
        val cartBinding = binding as ShopFragmentCartBinding
        // The cart's lines, and below them its sections
        cartBinding.items.adapter = listAdapter
        cartBinding.recyclerView.adapter = concatAdapter
        // executePendingBindings applies binding changes now instead of on the next frame.
        LiveDataUtils.observe(viewModel.loading, this) {
            cartBinding.executePendingBindings()
        }
        // A null message drops the reference without dismissing a snackbar that is already
        // showing.
        LiveDataUtils.observe(viewModel.message, this) { message ->
            snackbar = message?.let {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).apply {
                    show()
                }
            }
        }
        LiveDataUtils.observe(viewModel.addressEvent, this) { type ->
            if (type != null) {
                // addressFor may give null, and that null is passed on to the address screens as
                // is.
                openAddressFlow(viewModel.addressFor(type), type)
            }
        }
        LiveDataUtils.observe(viewModel.dialogEvent, this) { event ->
            if (event.getContentIfNotHandled() != null) {
                // The dialog opens only when getContentIfNotHandled returns content. It is seeded
                // with the view model's current coupon code.
                ShopCouponDialog().apply { arguments = CouponArgs(viewModel.couponCode).toBundle() }.show(parentFragmentManager, null)
            }
        }
        LiveDataUtils.observe(viewModel.actionEvent, this) { data ->
            data?.let { showDialog(it) }
        }
        // The dispatcher skips disabled callbacks, so this back press goes to the next handler
        // instead of coming back to this fragment.
        LiveDataUtils.observe(viewModel.exitEvent, this) {
            backPressCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        LiveDataUtils.observe(viewModel.alertDialog, this) {
            showErrorDialog(it)
        }
        LiveDataUtils.observe(viewModel.refreshEvent, this) {
            viewModel.refresh(false)
            cartBinding.executePendingBindings()
        }
        LiveDataUtils.observe(viewModel.items, this) {
            listAdapter.submitList(it)
        }
        // The coupon the dialog applied: the cart is loaded again with it
        LiveDataUtils.observe(couponViewModel.couponEvents, this) {
            viewModel.refresh(false)
        }
        // The delivery address, the summary with the cart's coupon code ("" without one), and the total with its pay button
        LiveDataUtils.observeNonNull(viewModel.cart, this) {
            // listOfNotNull drops a missing delivery address. For example, with no address and a
            // null coupon code the list is ["", cart], two entries; with an address it has three.
            concatAdapter.submitList(listOfNotNull(viewModel.deliveryAddress.value, it.couponCode.orEmpty(), it))
        }
        LiveDataUtils.observe(viewModel.purchaseEvent, this) { event ->
            event.getContentIfNotHandled()?.let {
                NavHostFragment.findNavController(this).navigate(R.id.action_shopCart_to_shopSucceedPurchase, ShopSucceedPurchaseArgs(it).toBundle())
            }
        }
        // The handled flag is checked before the content is read, so each error event navigates at
        // most once.
        LiveDataUtils.observe(viewModel.purchaseError, this) { event ->
            if (!event.handled) NavHostFragment.findNavController(this).navigate(R.id.action_shopCart_to_shopErrorPurchase, ShopErrorPurchaseArgs(event.getContentIfNotHandled()).toBundle())
        }
        LiveDataUtils.observe(viewModel.threadEvent, this) {
            // Only keeps the LiveData observed.
        }
    }

    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
        snackbar = null
        (viewModel.disposables["network"] ?: Disposable.disposed()).dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onShown() {
        super.onShown()
        // For example, the first show calls refresh(true) and later shows call refresh(false), but
        // the show right after openAddressFlow calls nothing.
        if (skipResumeRefresh) {
            viewModel.refresh(refreshOnResume)
            refreshOnResume = false
        }
        skipResumeRefresh = true
        // Turns interception back on after an exitEvent disabled it.
        backPressCallback.isEnabled = true
    }
}
