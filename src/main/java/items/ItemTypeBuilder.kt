package items

import androidx.annotation.LayoutRes
import be.cymevel.appsupporter.R

/** One kind of item of an [adapter.MultiTypeAdapter]: its layout, the binding variable that takes the item, and the extras. */
class ItemType<T>(@LayoutRes val layoutResId: Int, val itemVariableId: Int, val extras: Map<Int, Any?>)

/**
 * Builds an [ItemType]: [layoutId] is the binding variable that takes the item (as its callers name it);
 * the layout is the emoji's, its only user's.
 */
class ItemTypeBuilder<T>(@LayoutRes private val layoutResId: Int = R.layout.view_emoji) {
    var layoutId = 0
    private val extras = mutableMapOf<Int, Any?>()

    fun putExtra(variableId: Int, value: Any?) {
        extras[variableId] = value
    }

    fun build() = ItemType<T>(layoutResId, layoutId, extras.toMap())
}
