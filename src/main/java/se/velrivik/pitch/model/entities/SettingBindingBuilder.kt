/*
 * Collects the configuration for rendering Setting rows in a list and freezes it into an
 * ItemBinding. Callers chain setters, each of which records one value and returns the builder,
 * then call build(). build() copies the ids, layout, lifecycle owner, handler and diff callback,
 * and clones the click-listener and extras arrays, so later builder calls do not change a binding
 * already built. The custom binder is the exception: it is read from the builder each time an item
 * is bound.
 */
package se.velrivik.pitch.model.entities

import android.util.SparseArray
import android.view.View

import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import se.velrivik.pitch.itembinding.ItemBinding

class SettingBindingBuilder(private val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<Setting> {

    /**
     * All three ids stay 0 until their setter runs.
     */
    private var mVariableId: Int = 0
    private var mPositionVarId: Int = 0
    private var mCountVarId: Int = 0
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Keyed by view id; putting the same id twice keeps only the last listener.
     */
    private val mClickListeners = SparseArray<(View, Setting) -> Unit>()
    private val mExtras = SparseArray<Any>()
    /**
     * The default accepts every item, so only the Setting type check in canHandle filters.
     */
    private var mHandler: (Setting) -> Boolean = {
        true
    }

    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null

    /**
     * The default binder does nothing.
     */
    private var mBinder: (binding: ViewDataBinding, item: Setting, position: Int, itemCount: Int) -> Unit =
            { _, _, _, _ -> }

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Setting> {
        mVariableId = variableId; return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Setting> {
        mPositionVarId = variableId; return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Setting> {
        mCountVarId = variableId; return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<Setting> {
        mLifecycleOwner = lifecycleOwner; return this
    }

    override fun setOnItemClickListener(
            viewId: Int,
            onClick: (v: View, item: Setting) -> Unit
    ): ItemBinding.FeedItemBuilderBase<Setting> {
        mClickListeners.put(viewId, onClick); return this
    }

    override fun putExtra(
            bindingVariableId: Int,
            value: Any?
    ): ItemBinding.FeedItemBuilderBase<Setting> {
        mExtras.put(bindingVariableId, value); return this
    }

    override fun setHandler(handler: (Setting) -> Boolean): ItemBinding.FeedItemBuilderBase<Setting> {
        mHandler = handler; return this
    }

    /**
     * Not part of the base interface, and it returns the base type, so a chain can call it or
     * onBindViewBinding only while it still holds the concrete builder.
     */
    fun setDiffCallback(callback: DiffUtil.ItemCallback<*>): ItemBinding.FeedItemBuilderBase<Setting> {
        mDiffCallback = callback; return this
    }

    fun onBindViewBinding(
            binder: (binding: ViewDataBinding, item: Setting, position: Int, itemCount: Int) -> Unit
    ): ItemBinding.FeedItemBuilderBase<Setting> {
        mBinder = binder; return this
    }

    override fun build(): ItemBinding<Setting> = object : ItemBinding<Setting> {

        // Cloned so listeners added to the builder after build() do not reach this binding.
        private val clickListeners = mClickListeners.clone()
        override val itemVariableId = mVariableId
        override val positionVariableId = mPositionVarId
        override val itemCountVariableId = mCountVarId
        override val layoutResId = this@SettingBindingBuilder.layoutResId
        override val lifecycleOwner = mLifecycleOwner

        override val extras = mExtras.clone()

        val handler = mHandler

        override val diffCallback = mDiffCallback

        // The type check comes first, so the handler only ever sees a Setting.
        override fun canHandle(item: Any?): Boolean = item is Setting && handler(item)

        override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                position: Int,
                itemCount: Int
        ) {
            // Uses the builder's current binder on each bind, not a copy taken in build(); the
            // cast fails for any item that is not a Setting.
            mBinder(binding, item as Setting, position, itemCount)
        }

        // Installs every registered listener again for this item; !! throws when the layout lacks
        // a listed view id, and each click passes the item cast to Setting.
        override fun setupClickListeners(view: View, item: Any?) {
            // A view id of -1 attaches the listener to the item's root view.
            clickListeners
                    .forEach { id, onClick ->
                        (if (id == -1) view else view.findViewById<View>(id))!!
                                .setOnClickListener { v ->
                                    onClick.invoke(v, item as Setting)
                                }
                    }
        }
    }
}
