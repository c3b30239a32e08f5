/*
 * Collects the settings for a check-in place list item through chained setters, each of which
 * returns the builder, and turns them into an ItemBinding with build(). The built binding accepts
 * an item only if it is a CheckinPlace that passes the handler. It hands binding work to the
 * stored binder and attaches click listeners to views by id. build() can be called any number of
 * times, and each result copies the builder's state, except for the binder, which is read live.
 */
package se.velrivik.pitch.model.entities.team

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.itembinding.ItemBinding

class CheckinPlaceBuilder(private val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<CheckinPlace> {
    /**
     * The default accepts every CheckinPlace, so canHandle is a pure type check until setHandler
     * is called.
     */
    private var mHandler: (CheckinPlace) -> Boolean = { true }
    private var mBinder: (ViewDataBinding, CheckinPlace, Int, Int) -> Unit = { _, _, _, _ -> }

    /**
     * Keyed by binding variable id; putting the same id twice keeps only the last value.
     */
    private val mExtras = SparseArray<Any?>()
    /**
     * Keyed by view id, with one listener per id; a later setOnItemClickListener for the same id
     * replaces the earlier one.
     */
    private val mClickListeners = SparseArray<(View, CheckinPlace) -> Unit>()

    private var mVariableId = 0
    private var mPositionVarId = 0
    private var mCountVarId = 0

    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Stored and passed through to the binding unchanged; the builder never inspects it.
     */
    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null

    override fun setHandler(handler: (CheckinPlace) -> Boolean): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mHandler = handler
        return this
    }

    override fun putExtra(
            bindingVariableId: Int,
            value: Any?
    ): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mExtras.put(bindingVariableId, value)
        return this
    }

    override fun setOnItemClickListener(
            viewId: Int,
            onClick: (View, CheckinPlace) -> Unit
    ): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mClickListeners.put(viewId, onClick)
        return this
    }

    fun onBindViewBinding(binder: (ViewDataBinding, CheckinPlace, Int, Int) -> Unit):
            ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mBinder = binder
        return this
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mPositionVarId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mCountVarId = variableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mLifecycleOwner = lifecycleOwner
        return this
    }

    fun setDiffCallback(callback: DiffUtil.ItemCallback<*>): ItemBinding.FeedItemBuilderBase<CheckinPlace> {
        mDiffCallback = callback
        return this
    }

    override fun build() = object : ItemBinding<CheckinPlace> {
        override val layoutResId = this@CheckinPlaceBuilder.layoutResId
        // Cloned so that listeners added to the builder after build() do not reach this binding;
        // the listener lambdas themselves are shared.
        private val clickListeners = this@CheckinPlaceBuilder.mClickListeners.clone()

        override val itemVariableId = this@CheckinPlaceBuilder.mVariableId
        override val positionVariableId = this@CheckinPlaceBuilder.mPositionVarId
        override val itemCountVariableId = this@CheckinPlaceBuilder.mCountVarId

        override val lifecycleOwner = this@CheckinPlaceBuilder.mLifecycleOwner
        override val extras = this@CheckinPlaceBuilder.mExtras.clone()
        // Captured at build time, unlike mBinder, which onBindViewBinding reads from the builder
        // on each call.
        val handler = this@CheckinPlaceBuilder.mHandler
        override val diffCallback = this@CheckinPlaceBuilder.mDiffCallback

        override fun canHandle(item: Any?): Boolean = item is CheckinPlace && handler.invoke(item)

        // Because mBinder is read on every call, a later onBindViewBinding on the builder still
        // changes this binding. The cast throws ClassCastException for any item that is not a
        // CheckinPlace.
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) =
                mBinder.invoke(binding, item as CheckinPlace, position, count)

        override fun setupClickListeners(view: View, item: Any?) {
            // Walking by index visits the view ids in ascending key order.
            val size = clickListeners.size()
            for (i in 0 until size) {
                val viewId = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)
                // -1 targets the item's root view
                val target: View? = when (viewId) {
                    -1 -> view
                    else -> view.findViewById<View>(viewId)
                }
                // A view id not found in the layout yields null and is skipped. setOnClickListener
                // replaces any earlier listener, so rebinding a recycled view rewires it to the
                // new item.
                target?.setOnClickListener { listener(it, item as CheckinPlace) }
            }
        }
    }
}
