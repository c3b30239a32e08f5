package se.velrivik.pitch.ui.fragment.shop

import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBinding

/**
 * Builds a list adapter of the item details' items shown with [layoutResId]: the item under the
 * variable [vmId], the extras, and click listeners by view id.
 */
open class ShopItemDetailsAdapterBuilder(private val layoutResId: Int) {
    var lifecycleOwner: LifecycleOwner? = null
    var vmId = 0
    val clickListeners = mutableMapOf<Int, (View) -> Unit>()
    private val extras = mutableMapOf<Int, Any?>()

    fun putExtra(variableId: Int, value: Any?) {
        extras[variableId] = value
    }

    fun build(): ConcatAdapter = ConcatAdapter(ConcatAdapterBuilder().also { builder ->
        builder.lifecycleOwner = lifecycleOwner
        builder.add(ItemBinding.builder<Any>(layoutResId).apply {
            setItemVariableId(vmId)
            extras.forEach { (id, value) -> putExtra(id, value) }
            clickListeners.forEach { (id, listener) -> setOnItemClickListener(id) { view, _ -> listener(view) } }
        }.build())
    })
}

/** The item's images. */
class ImageListAdapterBuilder : ShopItemDetailsAdapterBuilder(R.layout.item_product_image)

/** The item's buy row. */
class GridAdapterBuilder : ShopItemDetailsAdapterBuilder(R.layout.shop_item_product_card)

/** The item with its sizes and colours to pick. */
class SelectableListAdapterBuilder : ShopItemDetailsAdapterBuilder(R.layout.item_shop_filter)

/** Gives the adapter its items. */
fun ConcatAdapter.setItems(items: List<Any?>?) = submitList(items)
