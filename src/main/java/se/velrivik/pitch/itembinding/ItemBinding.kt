package se.velrivik.pitch.itembinding

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

/**
 * How one kind of list item is shown by a [ConcatAdapter]: the layout it inflates, the binding
 * variables it sets (the item, its position, the item count and extras; 0 leaves a variable out)
 * and the click listeners it puts on the item's views.
 */
interface ItemBinding<T> {
    val layoutResId: Int
    val itemVariableId: Int
    val positionVariableId: Int
    val itemCountVariableId: Int
    val extras: SparseArray<out Any?>
    val lifecycleOwner: LifecycleOwner?
    val diffCallback: DiffUtil.ItemCallback<*>?

    /** True for the items this binding shows. */
    fun canHandle(item: Any?): Boolean

    /** Binds what the variables don't, after they are set. */
    fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int)

    fun setupClickListeners(view: View, item: Any?)

    /** Builds an [ItemBinding]; a click listener under -1 (View.NO_ID) goes on the item's root view. */
    interface FeedItemBuilderBase<T> {
        fun setItemVariableId(variableId: Int): FeedItemBuilderBase<T>
        fun setPositionVariableId(variableId: Int): FeedItemBuilderBase<T>
        fun setItemCountVariableId(variableId: Int): FeedItemBuilderBase<T>
        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): FeedItemBuilderBase<T>
        fun putExtra(bindingVariableId: Int, value: Any?): FeedItemBuilderBase<T>
        fun setHandler(handler: (T) -> Boolean): FeedItemBuilderBase<T>
        fun setOnItemClickListener(viewId: Int, onClick: (View, T) -> Unit): FeedItemBuilderBase<T>
        fun build(): ItemBinding<T>
    }

    companion object {
        /** A builder of the binding of the [T] items shown with [layoutResId]. */
        inline fun <reified T> builder(layoutResId: Int): FeedItemBuilderBase<T> = ItemBindingBuilder(layoutResId, T::class.java)
    }
}

/** The builder of [ItemBinding.builder]: items of [type] that the handler accepts (all by default). */
class ItemBindingBuilder<T>(private val layoutResId: Int, private val type: Class<T>) : ItemBinding.FeedItemBuilderBase<T> {
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private val extras = SparseArray<Any?>()
    private var handler: (T) -> Boolean = { true }
    private val clickListeners = SparseArray<(View, T) -> Unit>()

    override fun setItemVariableId(variableId: Int) = apply { itemVariableId = variableId }
    override fun setPositionVariableId(variableId: Int) = apply { positionVariableId = variableId }
    override fun setItemCountVariableId(variableId: Int) = apply { itemCountVariableId = variableId }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = apply { this.lifecycleOwner = lifecycleOwner }
    override fun putExtra(bindingVariableId: Int, value: Any?) = apply { extras.put(bindingVariableId, value) }
    override fun setHandler(handler: (T) -> Boolean) = apply { this.handler = handler }
    override fun setOnItemClickListener(viewId: Int, onClick: (View, T) -> Unit) = apply { clickListeners.put(viewId, onClick) }

    // The built binding keeps copies, so later builder calls leave it unchanged.
    override fun build(): ItemBinding<T> = object : ItemBinding<T> {
        override val layoutResId = this@ItemBindingBuilder.layoutResId
        override val itemVariableId = this@ItemBindingBuilder.itemVariableId
        override val positionVariableId = this@ItemBindingBuilder.positionVariableId
        override val itemCountVariableId = this@ItemBindingBuilder.itemCountVariableId
        override val extras = this@ItemBindingBuilder.extras.clone()
        override val lifecycleOwner = this@ItemBindingBuilder.lifecycleOwner
        override val diffCallback: DiffUtil.ItemCallback<*>? = null
        private val handler = this@ItemBindingBuilder.handler
        private val clickListeners = this@ItemBindingBuilder.clickListeners.clone()

        override fun canHandle(item: Any?) = type.isInstance(item) && handler(type.cast(item)!!)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) = Unit

        override fun setupClickListeners(view: View, item: Any?) {
            for (i in 0 until clickListeners.size()) {
                val target = if (clickListeners.keyAt(i) == View.NO_ID) view else view.findViewById<View>(clickListeners.keyAt(i))
                val listener = clickListeners.valueAt(i)
                target?.setOnClickListener { listener(it, type.cast(item)!!) }
            }
        }
    }
}
