/*
 * Collects settings for a list binding of ManOfTheMatchAnswer rows through chained setters, and
 * build() turns them into an ItemBinding. build() copies the settings into locals and clones both
 * SparseArrays, so the returned binding keeps the ids, handler, listeners and extras from the
 * moment of the call even if the builder is later changed or reused. The built object answers the
 * adapter's type checks, exposes the variable ids, layout and extras, and attaches the registered
 * click listeners to each row view.
 */
package se.velrivik.pitch.model.entities.social

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.itembinding.ItemBinding

class ManOfTheMatchAnswerBindingBuilder(val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
    private val mExtras: SparseArray<Any> = SparseArray()
    private var mVariableId: Int = 0
    private var mPositionVarId: Int = 0
    private var mCountVarId: Int = 0
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * The default accepts every option, so canHandle then reduces to the type check alone.
     */
    private var mHandler: (ManOfTheMatch.ManOfTheMatchAnswer) -> Boolean = { _ -> true }
    /**
     * Keyed by view id; a key of -1 targets the row's root view instead of a child.
     */
    private val mClickListeners = SparseArray<(View, ManOfTheMatch.ManOfTheMatchAnswer) -> Unit>()
    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null
    private var mBinder: (ViewDataBinding, ManOfTheMatch.ManOfTheMatchAnswer, Int, Int) -> Unit =
        { _, _, _, _ -> }

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        this.mVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        this.mPositionVarId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        this.mCountVarId = variableId
        return this
    }

    override fun setHandler(handler: (ManOfTheMatch.ManOfTheMatchAnswer) -> Boolean): ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        mHandler = handler
        return this
    }

    override fun setOnItemClickListener(resId: Int, onClick: (view: View, item: ManOfTheMatch.ManOfTheMatchAnswer) -> Unit)
            : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        mClickListeners.put(resId, onClick)
        return this
    }

    /**
     * Not part of the builder interface: call it on the concrete builder before any chained
     * interface setter, because those setters return the interface type.
     */
    fun setDiffCallback(callback: DiffUtil.ItemCallback<*>)
            : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        mDiffCallback = callback
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
            : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        this.mLifecycleOwner = lifecycleOwner
        return this
    }

    /**
     * A later put with the same id replaces the earlier value.
     */
    override fun putExtra(bindingVariableId: Int, value: Any?)
            : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        mExtras.put(bindingVariableId, value)
        return this
    }

    fun onBindViewBinding(binder: (ViewDataBinding, ManOfTheMatch.ManOfTheMatchAnswer, Int, Int) -> Unit)
            : ItemBinding.FeedItemBuilderBase<ManOfTheMatch.ManOfTheMatchAnswer> {
        mBinder = binder
        return this
    }

    override fun build(): ItemBinding<ManOfTheMatch.ManOfTheMatchAnswer> {
        // SparseArray.clone copies the key and value arrays but not the stored objects, so the
        // extras and listeners themselves are shared with the builder.
        val clickListeners = mClickListeners.clone()
        val extrasCopy = mExtras.clone()
        val handler = mHandler
        val owner = mLifecycleOwner
        val variableId = mVariableId
        val positionVarId = mPositionVarId
        val countVarId = mCountVarId
        val diffCallbackCopy = mDiffCallback
        return object : ItemBinding<ManOfTheMatch.ManOfTheMatchAnswer> {
            /**
             * True only for ManOfTheMatchAnswer instances that the handler also accepts; the is
             * check smart-casts the item before the handler call.
             */
            override fun canHandle(item: Any?) = item is ManOfTheMatch.ManOfTheMatchAnswer && handler(item)
            override val itemVariableId: Int
                get() = variableId
            override val positionVariableId: Int
                get() = positionVarId
            override val itemCountVariableId: Int
                get() = countVarId
            override val layoutResId: Int
                get() = this@ManOfTheMatchAnswerBindingBuilder.layoutResId
            override val lifecycleOwner: LifecycleOwner?
                get() = owner
            override val diffCallback: DiffUtil.ItemCallback<*>?
                get() = diffCallbackCopy

            override val extras: SparseArray<Any>
                get() = extrasCopy

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                position: Int,
                count: Int
            ) {
                // The cast assumes the adapter binds only items that this binding accepted in
                // canHandle.
                mBinder(binding, item as ManOfTheMatch.ManOfTheMatchAnswer, position, count)
            }

            /**
             * For each registered id, looks up the view, or uses the root for -1, and sets its
             * click listener; ids not found in the row are skipped. Any earlier listener on that
             * view is replaced.
             */
            override fun setupClickListeners(view: View, item: Any?) {
                for (i in 0 until clickListeners.size()) {
                    val resId = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    val foundView: View? = if (resId == -1) view else view.findViewById(resId)
                    foundView?.setOnClickListener { listener(it, item as ManOfTheMatch.ManOfTheMatchAnswer) }
                }
            }
        }
    }
}
