package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.ShopFragmentBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.shop.AddToCartResult
import se.velrivik.pitch.utils.hideKeyboard
import viewmodel.ShopViewModel

// The shop screen's item bindings, click actions and observers.

/** An item binding builder of the shop's list, set up through [lifecycleOwner] and [variableId]. */
open class ShopItemBindingBuilder<T>(layoutResId: Int, type: Class<T>) {
    private val builder = ItemBindingBuilder(layoutResId, type)
    var lifecycleOwner: LifecycleOwner? = null
    var variableId = 0

    fun putExtra(variableId: Int, value: Any?) = apply { builder.putExtra(variableId, value) }
    fun setHandler(handler: (T) -> Boolean) = apply { builder.setHandler(handler) }
    fun build() = builder.setLifecycleOwner(lifecycleOwner).setItemVariableId(variableId).build()
}

/** A product's card. */
class CartDialogBuilder : ShopItemBindingBuilder<Product>(R.layout.shop_item_product_card, Product::class.java)

/** The category row. */
class FilterDialogBuilder : ShopItemBindingBuilder<ShopViewModel.Filters>(R.layout.item_shop_filter, ShopViewModel.Filters::class.java)

/** The cart's summary. */
class ConfirmDialogBuilder : ShopItemBindingBuilder<CartState>(R.layout.view_cart_floating_layout, CartState::class.java)

object ConfirmHandler {
    /** Only a cart with products is shown. */
    val DEFAULT: (CartState) -> Boolean = { it.products.isNotEmpty() }
}

/** Shows the cart, the category row and the products in the shop's list. */
internal fun ShopFragment.showShop() {
    if (!hasBinding) return
    val recyclerView = (binding as ShopFragmentBinding).recyclerView
    val adapter = recyclerView.adapter as? ConcatAdapter ?: ConcatAdapter(ConcatAdapterBuilder().apply {
        lifecycleOwner = viewLifecycleOwner
        add(confirmDialog)
        add(filterDialog)
        add(cartDialog)
    }).also { recyclerView.adapter = it }
    val list = listOfNotNull<Any>(shopViewModel.cart.value?.takeIf(ConfirmHandler.DEFAULT), shopViewModel.filters.value) +
        shopViewModel.items.value.orEmpty()
    (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (list.getOrNull(position) is Product) 1 else 2
    }
    adapter.submitList(list)
}

/** Something was added to the cart: the cart is loaded again. */
class AddToCartAction(private val fragment: ShopFragment) : (AddToCartResult) -> Unit {
    override fun invoke(result: AddToCartResult) = fragment.shopViewModel.refreshCart()
}

/** Keeps the index of the selected category among the loaded ones (0 when none is selected). */
class SelectedCategoryIndexUpdater(
    private val index: MediatorLiveData<Int>,
    private val fragment: ShopFragment,
) : Observer<List<ShopViewModel.CategoryItem>> {
    override fun onChanged(value: List<ShopViewModel.CategoryItem>) {
        val selected = fragment.shopViewModel.selectedCategory.value
        index.value = value.indexOfFirst { it.category.id == selected?.id }.coerceAtLeast(0)
    }
}

/** Dragging the shop's list hides the keyboard. */
class NonScrollableGridLayoutManagerScrollListener(private val fragment: ShopFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.shopViewModel.keyboardVisible.value == true) {
            recyclerView.hideKeyboard()
        }
    }
}

/** Marks a list item's view selected or not. */
class ItemSelectedAction(private val fragment: ShopFragment) : (View, Boolean) -> Unit {
    override fun invoke(itemView: View, selected: Boolean) {
        itemView.isSelected = selected
    }
}

/** A product's card opens its details. */
class CartClickAction(private val fragment: ShopFragment) : (View, Product) -> Unit {
    override fun invoke(view: View, item: Product) =
        fragment.findNavController().navigate(AddToCartBottomSheetFragmentDirections.actionGlobalToShopItemDetails(item.id))
}

/** A product's add button opens the add-to-cart sheet; what it adds reloads the cart. */
class CartDismissAction(private val fragment: ShopFragment) : (View, Product) -> Unit {
    override fun invoke(view: View, item: Product) = fragment.findNavController().navigate(
        AddToCartBottomSheetFragmentDirections.actionGlobalProductAddToCart(
            item, null, onItemAddedToCartCallback = AddToCartCallback(AddToCartAction(fragment))
        )
    )
}

/** A product's basket button opens the cart. */
class CartSelectionAction(private val fragment: ShopFragment) : (Product) -> Unit {
    override fun invoke(item: Product) = fragment.findNavController().navigate(R.id.shopCart)
}

/** A category of the row was tapped: it is selected and its products are shown. */
class FilterSelectedAction(private val fragment: ShopFragment) : (Int) -> Unit {
    override fun invoke(item: Int) {
        fragment.categoryAdapter.onSelected(item)
        fragment.shopViewModel.selectedCategory.value?.let { fragment.shopViewModel.loadProducts(it) }
    }
}

class CategoriesObserver(private val fragment: ShopFragment) : Observer<List<ShopViewModel.CategoryItem>> {
    override fun onChanged(value: List<ShopViewModel.CategoryItem>) = fragment.showShop()
}

class ItemsObserver(private val fragment: ShopFragment) : Observer<List<Product>> {
    override fun onChanged(value: List<Product>) = fragment.showShop()
}

class FiltersObserver(private val fragment: ShopFragment) : Observer<ShopViewModel.Filters> {
    override fun onChanged(value: ShopViewModel.Filters) = fragment.showShop()
}

class CartObserver(private val fragment: ShopFragment) : Observer<CartState> {
    override fun onChanged(value: CartState) = fragment.showShop()
}

/** The progress shows while loading, the error text after a failed load. */
class StateObserver(private val fragment: ShopFragment) : Observer<ShopViewModel.State> {
    override fun onChanged(value: ShopViewModel.State) {
        if (!fragment.hasBinding) return
        val binding = fragment.binding as ShopFragmentBinding
        binding.progressBar.visibility = if (value == ShopViewModel.State.LOADING) View.VISIBLE else View.GONE
        binding.shopError.visibility = if (value == ShopViewModel.State.ERROR) View.VISIBLE else View.GONE
    }
}
