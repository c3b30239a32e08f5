/*
 * Builds an ItemBinding for StickerInfo list items. Each setter records variable ids, extras, a
 * lifecycle owner, a diff callback, a handler or click listeners, and returns the builder for
 * chaining. build() returns an object that copies those settings at that moment, so later setter
 * calls do not change it. The exception is the view binder, which is read from the builder each
 * time an item is bound. The built binding accepts only StickerInfo items that pass the handler,
 * and attaches each click listener either to the item's root view or to a child view found by id.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.itembinding.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.model.entities.response.shop.StickerInfo

class StickerItemBindingBuilder(private val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<StickerInfo> {

    /**
     * Variable ids stay 0 when their setter is never called.
     */
    private var mVariableId: Int = 0
    private var mCountVarId: Int = 0
    private var mPositionVarId: Int = 0
    /**
     * Stays null unless setDiffCallback is called.
     */
    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    private val mExtras = SparseArray<Any>()
    /**
     * The default handler accepts every StickerInfo.
     */
    private var mHandler: (StickerInfo) -> Boolean = { true }

    /**
     * The default binder does nothing, so items receive only what the binding variables provide.
     */
    private var mBinder: (ViewDataBinding, StickerInfo, Int, Int) -> Unit = { _, _, _, _ -> }
    /**
     * Keyed by view id; a later listener for the same id replaces the earlier one.
     */
    private val mClickListeners = SparseArray<(View, StickerInfo) -> Unit>()

    fun onBindViewBinding(binder: (ViewDataBinding, StickerInfo, Int, Int) -> Unit): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mBinder = binder
    }

    /**
     * A value put under an id that is already used replaces the previous value.
     */
    override fun putExtra(bindingVariableId: Int, value: Any?): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        mExtras.put(bindingVariableId, value)
    }

    fun setDiffCallback(
        callback: DiffUtil.ItemCallback<*>
    ): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mDiffCallback = callback
    }

    override fun setHandler(handler: (StickerInfo) -> Boolean): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mHandler = handler
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mCountVarId = variableId
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mVariableId = variableId
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mLifecycleOwner = lifecycleOwner
    }


    /**
     * Pass View.NO_ID as clickId to listen on the whole item view.
     */
    override fun setOnItemClickListener(clickId: Int, onClick: (View, StickerInfo) -> Unit): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mClickListeners.put(clickId, onClick)
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<StickerInfo> = this.apply {
        this.mPositionVarId = variableId
    }

    /**
     * Extras and click listeners are cloned, so the built object keeps its own SparseArrays.
     */
    override fun build(): ItemBinding<StickerInfo> = object : ItemBinding<StickerInfo> {

        private val clickListeners = mClickListeners.clone()
        override val itemVariableId = mVariableId
        override val positionVariableId = mPositionVarId
        override val itemCountVariableId = mCountVarId
        override val layoutResId = this@StickerItemBindingBuilder.layoutResId
        override val lifecycleOwner = mLifecycleOwner
        override val extras = mExtras.clone()
        private val handler = mHandler
        override val diffCallback = mDiffCallback
        // Any item that is not a StickerInfo, including null, is rejected before the handler runs.
        override fun canHandle(item: Any?): Boolean {
            return when (item) {
                is StickerInfo -> getHandler()(item)
                else -> false
            }
        }

        fun getHandler(): (StickerInfo) -> Boolean = handler

        // Reads mBinder from the builder at bind time, so onBindViewBinding calls made after build
        // still take effect. The cast throws for items that are not StickerInfo.
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
            mBinder.invoke(binding, item as StickerInfo, position, count)
        }

        // Walks the cloned listeners by index. A key other than View.NO_ID must match a view in
        // the item layout, or the non-null assertion throws.
        override fun setupClickListeners(view: View, item: Any?) = (0 until clickListeners.size()).forEach { index ->
            val key = clickListeners.keyAt(index)
            val listener = clickListeners.valueAt(index)
            val listenerView = if (key == View.NO_ID) view else view.findViewById<View>(key)!!
            listenerView.setOnClickListener { listener.invoke(it, item as StickerInfo) }
        }
    }
}
