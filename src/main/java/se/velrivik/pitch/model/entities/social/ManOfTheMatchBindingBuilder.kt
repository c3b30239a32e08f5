/*
 * Uses the same builder shape as the option-row builder, but typed for Question items. Chained
 * setters record ids, handler, listeners, extras, lifecycle owner and diff callback, and build()
 * snapshots them into locals and cloned SparseArrays before returning an ItemBinding. The returned
 * binding filters items with canHandle, reports its variable ids, layout and extras to the
 * adapter, and wires click listeners for each row. ManOfTheMatch.binding uses the handler to
 * narrow generic Question items to the MAN_OF_THE_MATCH type.
 */
package se.velrivik.pitch.model.entities.social

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.itembinding.ItemBinding

class ManOfTheMatchBindingBuilder(val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<Question> {
    private val mExtras: SparseArray<Any> = SparseArray()
    private var mVariableId: Int = 0
    private var mPositionVarId: Int = 0
    private var mCountVarId: Int = 0
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Accepts any Question until setHandler replaces it; ManOfTheMatch.binding narrows it by
     * question type.
     */
    private var mHandler: (Question) -> Boolean = { _ -> true }
    /**
     * Keyed by view id, so a second listener for the same id replaces the first; -1 stands for the
     * row root.
     */
    private val mClickListeners = SparseArray<(View, Question) -> Unit>()
    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null
    private var mBinder: (ViewDataBinding, Question, Int, Int) -> Unit =
        { _, _, _, _ -> }

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Question> {
        this.mVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Question> {
        this.mPositionVarId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<Question> {
        this.mCountVarId = variableId
        return this
    }

    override fun setHandler(handler: (Question) -> Boolean): ItemBinding.FeedItemBuilderBase<Question> {
        mHandler = handler
        return this
    }

    override fun setOnItemClickListener(resId: Int, onClick: (view: View, item: Question) -> Unit)
            : ItemBinding.FeedItemBuilderBase<Question> {
        mClickListeners.put(resId, onClick)
        return this
    }

    /**
     * Available only on the concrete builder, so call it before chaining through interface-typed
     * setters.
     */
    fun setDiffCallback(callback: DiffUtil.ItemCallback<*>)
            : ItemBinding.FeedItemBuilderBase<Question> {
        mDiffCallback = callback
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
            : ItemBinding.FeedItemBuilderBase<Question> {
        this.mLifecycleOwner = lifecycleOwner
        return this
    }

    override fun putExtra(bindingVariableId: Int, value: Any?)
            : ItemBinding.FeedItemBuilderBase<Question> {
        mExtras.put(bindingVariableId, value)
        return this
    }

    fun onBindViewBinding(binder: (ViewDataBinding, Question, Int, Int) -> Unit)
            : ItemBinding.FeedItemBuilderBase<Question> {
        mBinder = binder
        return this
    }

    /**
     * The snapshot is taken here, and setters called after build() do not affect the returned
     * binding, except through objects shared in the cloned arrays.
     */
    override fun build(): ItemBinding<Question> {
        val clickListeners = mClickListeners.clone()
        val extrasCopy = mExtras.clone()
        val handler = mHandler
        val owner = mLifecycleOwner
        val variableId = mVariableId
        val positionVarId = mPositionVarId
        val countVarId = mCountVarId
        val diffCallbackCopy = mDiffCallback
        return object : ItemBinding<Question> {
            /**
             * The item is typed Any?, so null and non-Question items fail before the handler runs.
             */
            override fun canHandle(item: Any?) = item is Question && handler(item)
            override val itemVariableId: Int
                get() = variableId
            override val positionVariableId: Int
                get() = positionVarId
            override val itemCountVariableId: Int
                get() = countVarId
            override val layoutResId: Int
                get() = this@ManOfTheMatchBindingBuilder.layoutResId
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
                // The unchecked cast relies on the adapter calling this only for items that
                // canHandle accepted.
                mBinder(binding, item as Question, position, count)
            }

            /**
             * Each listener receives the clicked view and the row's item cast to Question; view
             * ids missing from the row are skipped.
             */
            override fun setupClickListeners(view: View, item: Any?) {
                for (i in 0 until clickListeners.size()) {
                    val resId = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    val foundView: View? = if (resId == -1) view else view.findViewById(resId)
                    foundView?.setOnClickListener { listener(it, item as Question) }
                }
            }
        }
    }
}
