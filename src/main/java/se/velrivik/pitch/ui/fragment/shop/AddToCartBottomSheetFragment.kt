/*
 * Hosts the shop's add-to-cart bottom sheet. When the view is bound, it loads one product source
 * from the navigation arguments into AddToCartViewModel, and the data-bound layout calls back into
 * the public methods here. Quantity and size are chosen in short-lived BottomSheetDialogs that
 * write the choice back to the view model's LiveData. Stickers are toggled through the view
 * model's shared selectedStickers set. Both purchase paths run the view model's purchase check and
 * then addToCart, and only in its completion do they dismiss the sheet and report an
 * AddToCartResult through the optional argument callback.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.analytics.AnalyticsHub
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.databinding.AddToCartBottomSheetFragmentBinding
import events.AddToCartEvent
import se.velrivik.pitch.itembinding.ClickHandler
import listeners.SelectionListener
import listeners.SelectionListenerImpl
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductSize
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.shop.AddToCartResult
import se.velrivik.pitch.utils.BindingFragment
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.setProgressHidden
import viewmodel.AddToCartViewModel
import widget.PickerView

/**
 * The binding receives this fragment through setFragment, so the public members below are the ones
 * the layout can reach.
 */
class AddToCartBottomSheetFragment : BindingFragment<AddToCartBottomSheetFragmentBinding>(R.layout.add_to_cart_bottom_sheet_fragment) {

    /**
     * Scoped to this fragment; every picker and click handler here reads and writes its LiveData.
     */
    val model by viewModels<AddToCartViewModel>()
    private val args by navArgs<AddToCartBottomSheetFragmentArgs>()

    /**
     * Lazy because viewLifecycleOwner exists only once the fragment's view is created, so the
     * first access must happen after that. Each sticker item gets the shared selectedStickers
     * LiveData plus add and remove handlers as extras under the given binding variable ids.
     */
    val stickersItemBinding: ItemBinding<StickerInfo> by lazy {
        StickerItemBindingBuilder(R.layout.shop_item_customization_sticker)
            .setLifecycleOwner(viewLifecycleOwner)
            .setItemVariableId(84)
            .putExtra(212, model.selectedStickers)
            .putExtra(116, ClickHandler<StickerInfo> { addSticker(it) })
            .putExtra(161, ClickHandler<StickerInfo> { removeSticker(it) })
            .build()
    }

    /**
     * Posts the chosen player into the view model's jersey customization rather than keeping it in
     * the fragment.
     */
    val onPlayerSelectionListener: SelectionListener<JerseyPlayer> by lazy {
        SelectionListenerImpl<JerseyPlayer> { this.model.jerseyCustomization.selectedPlayer.postValue(it) }
    }

    /**
     * Copies the current set so that a new value is posted. Adding a sticker that is already
     * present leaves the contents unchanged, and a null current value starts from an empty set.
     */
    private fun addSticker(sticker: StickerInfo) {
        val selectedStickers = model.selectedStickers
        val stickers = selectedStickers.value?.toMutableSet() ?: mutableSetOf()
        stickers.add(sticker)
        selectedStickers.postValue(stickers)
    }

    /**
     * Mirrors addSticker; removing a sticker that is absent posts an unchanged copy.
     */
    private fun removeSticker(sticker: StickerInfo) {
        val selectedStickers = model.selectedStickers
        val newStickers = selectedStickers.value?.toMutableSet() ?: mutableSetOf()
        newStickers.remove(sticker)
        selectedStickers.postValue(newStickers)
    }

    /**
     * The completion runs only after both the purchase check and addToCart invoke their blocks. In
     * it the sheet is dismissed, the add-to-cart analytics event is tracked, and the caller's
     * callback, if one was passed, receives the product, quantity and size.
     */
    fun onAddToCartClicked(product: Product, selectedQuantity: Int, selectedSize: ProductSize?) {
        model.withPurchaseCheck {
            model.addToCart {
                dismiss()
                AddToCartEvent().track(AnalyticsHub.context)
                args.onItemAddedToCartCallback?.onResult(AddToCartResult(product, selectedQuantity, selectedSize))
            }
        }
    }

    /**
     * Follows the same flow as onAddToCartClicked, but instead of tracking the analytics event it
     * navigates to the cart after dismissing.
     */
    fun onBuyNowClicked(product: Product, selectedQuantity: Int, selectedSize: ProductSize?) {
        model.withPurchaseCheck {
            model.addToCart {
                dismiss()
                findNavController().navigateSafe(AddToCartBottomSheetFragmentDirections.actionShopItemToCart())
                args.onItemAddedToCartCallback?.onResult(AddToCartResult(product, selectedQuantity, selectedSize))
            }
        }
    }

    /**
     * Offers quantities from 1 up to the view model's amount; a null amount counts as 0 and gives
     * an empty picker. For example, an amount of 3 gives the choices 1, 2 and 3.
     */
    fun pickQuantity() {
        val amount = model.amount.value ?: 0
        val dialog = BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheet_Dialog)
        val picker = PickerView<Int>(requireContext())
        val amounts = (1..amount).toList()
        picker.setData(amounts)
        // Preselects the previously picked quantity when one exists.
        model.pickedAmount.value?.let { picker.setSelectedItemPosition(amounts.indexOf(it)) }
        // Positions outside the list are ignored, but the dialog closes either way.
        picker.setItemSelectedListener { position ->
            if (position >= 0 && position < amounts.size) {
                model.pickedAmount.postValue(amounts[position])
            }
            dialog.dismiss()
        }
        dialog.setContentView(picker)
        dialog.show()
    }

    /**
     * Nothing opens until a product is loaded. The picker shows each size's value string, and the
     * chosen position indexes back into product.sizes.
     */
    fun pickSize() {
        val product = model.product.value ?: return
        val dialog = BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheet_Dialog)
        val picker = PickerView<String>(requireContext())
        val sizes = product.sizes.map { it.value }
        picker.setData(sizes)
        var selectedSizeIndex = sizes.indexOfFirst { it == model.selectedSize.value?.value }
        // When no size is selected, or the selected one is not in the list, the last size is
        // preselected; for sizes S, M, L that is index 2, which is L.
        if (selectedSizeIndex == -1) {
            selectedSizeIndex = sizes.size - 1
        }
        picker.setSelectedItemPosition(selectedSizeIndex)
        picker.setItemSelectedListener { position ->
            model.setSelectedSize(product.sizes[position])
            dialog.dismiss()
        }
        dialog.setContentView(picker)
        dialog.show()
    }

    override fun onBindingCreated(binding: AddToCartBottomSheetFragmentBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        binding.setFragment(this)
        //NOTE: this overrides stickers in viewModel with the ones passed in the arguments
        args.selectedStickers?.toSet()?.let { model.selectedStickers.postValue(it) }

        val product = args.product
        val productInfo = args.productInfo
        val wardrobeItem = args.wardrobeItem
        // Exactly one source is used, checked in this order: a full product is shown directly;
        // otherwise product info or a wardrobe item is loaded. If none is present, the fragment
        // throws.
        when {
            product != null -> model.showProduct(product)
            productInfo != null -> model.loadProductInfo(productInfo)
            wardrobeItem != null -> model.loadWardrobeItemProduct(wardrobeItem)
            else -> throw IllegalArgumentException("Product or ProductInfo or WardrobeItem is obligatory to pick the product")
        }


        // Both observers are tied to the fragment's own lifecycle. The view model can close the
        // sheet, or hide the progress bar on the current view, which does nothing if the view is
        // gone.
        model.closeBottomSheetAction.observe(this) {
            dismiss()
        }

        model.hideProgressBar.observe(this) {
            view?.setProgressHidden(true)
        }

    }

}
