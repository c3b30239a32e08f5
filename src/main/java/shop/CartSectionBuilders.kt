/*
 * Builders that gather a layout, an item variable, a lifecycle owner and extras, and hand them to
 * ItemBindingBuilder to make each cart section's binding. Everything must be set before build,
 * which copies the values at that moment; later changes do not reach a binding already built.
 * ListAdapterBuilder works the same way for the products and also attaches click listeners, then
 * wraps its single section in a ConcatAdapter.
 */
package shop

import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.CartState

/** Builds the binding of one section of the cart: its [T] items shown with a layout, the item under [variableId]. */
open class CartSectionBuilder<T>(private val layoutResId: Int, private val type: Class<T>) {
    /**
     * Passed on as it stands; if it is left null, null is what the binding builder receives.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The binding variable that receives each item; it stays 0 unless it is set before build.
     */
    var variableId = 0
    val extras = SparseArray<Any?>()

    /**
     * Returns the builder so calls can be chained; a second value under the same id replaces the
     * first, as SparseArray.put does.
     */
    fun putExtra(bindingVariableId: Int, value: Any?) = apply { extras.put(bindingVariableId, value) }

    fun build(): ItemBinding<T> {
        val builder = ItemBindingBuilder(layoutResId, type).setItemVariableId(variableId).setLifecycleOwner(lifecycleOwner)
        // Extras are copied in ascending key order, because a SparseArray keeps its keys sorted.
        for (i in 0 until extras.size()) builder.putExtra(extras.keyAt(i), extras.valueAt(i))
        return builder.build()
    }
}

class ItemsAdapterBuilder : CartSectionBuilder<Address>(R.layout.shop_item_delivery_address, Address::class.java)
class DeliveryAdapterBuilder : CartSectionBuilder<CartProduct>(R.layout.shop_item_delivery_method, CartProduct::class.java)
class SummaryAdapterBuilder : CartSectionBuilder<String>(R.layout.shop_item_billing_address, String::class.java)
class CouponAdapterBuilder : CartSectionBuilder<String>(R.layout.view_dialog_shop_coupon, String::class.java)
/**
 * Uses the boxed Integer class, since the items arrive as objects rather than primitive ints.
 */
class PaymentAdapterBuilder : CartSectionBuilder<Int>(R.layout.shop_item_payment_method, Int::class.javaObjectType)
class TotalAdapterBuilder : CartSectionBuilder<CartState>(R.layout.shop_item_total, CartState::class.java)

/** Builds the list of the cart's products; a click listener under -1 goes on the item's root view. */
class ListAdapterBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var variableId = 0
    val extras = SparseArray<Any?>()
    /**
     * Click listeners keyed by view id; -1 stands for the item's root view.
     */
    private val clicks = SparseArray<(Any?) -> Unit>()

    /**
     * A second listener for the same view id replaces the first one.
     */
    fun setOnItemClickListener(viewId: Int, onClick: (Any?) -> Unit) = apply { clicks.put(viewId, onClick) }

    /**
     * Each call makes a new section and a new adapter, so two calls give two separate adapters.
     */
    fun build(): ConcatAdapter {
        val section = ItemBindingBuilder(R.layout.shop_item_product_in_cart, CartProduct::class.java)
            .setItemVariableId(variableId).setLifecycleOwner(lifecycleOwner)
        for (i in 0 until extras.size()) section.putExtra(extras.keyAt(i), extras.valueAt(i))
        for (i in 0 until clicks.size()) {
            val onClick = clicks.valueAt(i)
            // An id of -1 is passed as View.NO_ID, and other ids pass as they are; the view
            // argument is dropped, and only the item reaches onClick.
            section.setOnItemClickListener(clicks.keyAt(i).takeIf { it != -1 } ?: View.NO_ID) { _, item -> onClick(item) }
        }
        val builder = ConcatAdapterBuilder()
        // The concat builder gets the same lifecycle owner that the section gets.
        builder.lifecycleOwner = lifecycleOwner
        builder.add(section.build())
        return ConcatAdapter(builder)
    }
}
