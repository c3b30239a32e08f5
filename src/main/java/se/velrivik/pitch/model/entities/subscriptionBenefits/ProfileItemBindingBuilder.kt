/*
 * Gathers settings for one SubscriptionPagerItem profile layout through chained setters that each
 * return this builder, and build() turns them into an ItemBinding. The built binding copies the
 * variable ids, layout, lifecycle owner, handler and diff callback, and clones the extras and
 * click-listener arrays, so setters called afterwards don't reach it; only the binder is looked up
 * on the builder at every bind. Users of the binding test an item with canHandle, bind it with
 * onBindViewBinding and wire the stored click callbacks with setupClickListeners.
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.itembinding.ItemBinding

class ProfileItemBindingBuilder(private val layoutResId: Int) : ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> {
    private var mVariableId = 0
    private var mPositionVarId = 0
    private var mCountVarId = 0
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Extra binding variables keyed by variable id; putting the same id twice keeps only the later
     * value.
     */
    private val mExtras = SparseArray<Any?>()
    /**
     * Consulted only after canHandle's type check; the ProfileHandler default accepts every item.
     */
    private var mHandler: (SubscriptionPagerItem) -> kotlin.Boolean = ProfileHandler
    /**
     * Callbacks keyed by view id; a repeated id overwrites the earlier callback.
     */
    private val mClickListeners = SparseArray<(View, SubscriptionPagerItem) -> Unit>()
    private var mBinder: (ViewDataBinding, SubscriptionPagerItem, Int, Int) -> Unit = ProfileBinder
    private var mDiffCallback: DiffUtil.ItemCallback<*>? = null

    override fun setItemVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mVariableId = variableId }

    override fun setPositionVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mPositionVarId = variableId }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mCountVarId = variableId }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mLifecycleOwner = lifecycleOwner }

    override fun putExtra(bindingVariableId: Int, value: Any?): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mExtras.put(bindingVariableId, value) }

    override fun setHandler(handler: (SubscriptionPagerItem) -> kotlin.Boolean): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mHandler = handler }

    override fun setOnItemClickListener(clickedViewId: Int, onClick: (View, SubscriptionPagerItem) -> Unit): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mClickListeners.put(clickedViewId, onClick) }

    fun onBindViewBinding(binder: (ViewDataBinding, SubscriptionPagerItem, Int, Int) -> Unit): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mBinder = binder }

    fun setDiffCallback(callback: DiffUtil.ItemCallback<*>): ItemBinding.FeedItemBuilderBase<SubscriptionPagerItem> =
        apply { mDiffCallback = callback }

    override fun build(): ItemBinding<SubscriptionPagerItem> = object : ItemBinding<SubscriptionPagerItem> {
        override val itemVariableId = mVariableId
        override val positionVariableId = mPositionVarId
        override val itemCountVariableId = mCountVarId
        override val layoutResId = this@ProfileItemBindingBuilder.layoutResId
        override val extras = mExtras.clone()
        override val lifecycleOwner = mLifecycleOwner
        private val handler = mHandler
        override val diffCallback = mDiffCallback
        private val clickListeners = mClickListeners.clone()

        // Null or a non-SubscriptionPagerItem gives false without calling the handler.
        override fun canHandle(item: Any?): kotlin.Boolean = item is SubscriptionPagerItem && handler.invoke(item)

        // mBinder is read from the builder at call time, not captured in build(), so replacing it
        // on the builder later affects every binding built from it.
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, pos: Int, count: Int) =
            mBinder.invoke(binding, item as SubscriptionPagerItem, pos, count)

        override fun setupClickListeners(view: View, item: Any?) {
            clickListeners.run {
                // Keys come out in ascending order, so -1 is handled before positive view ids;
                // every other id must be present in the item view.
                for (i in 0 until size()) {
                    val key = keyAt(i)
                    val value = valueAt(i)
                    // A key of -1 targets the item's root view
                    val v: View = if (key == -1) view else view.findViewById<View>(key)!!
                    // A new listener carrying this item replaces whatever listener an earlier bind
                    // left on the view.
                    v.setOnClickListener(ProfileClickListener(value, item))
                }
            }
        }
    } as ItemBinding<SubscriptionPagerItem>

}
