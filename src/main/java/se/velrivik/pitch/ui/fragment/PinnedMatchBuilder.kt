/*
 * Collects settings for binding a Match into the pinned-match row layout and turns them into a
 * fixed ItemBinding<Match>. build() snapshots every field and clones the extras and click-listener
 * SparseArrays (the arrays, not the values in them). Setter calls made after build() therefore do
 * not reach bindings already built. The result accepts only Match items that pass
 * PinnedMatchFilter, delegates view binding to PinnedMatchBinder, has no diff callback, and
 * attaches each stored listener to the row or to a child view by id.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.itembinding.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.entities.team.Match

class PinnedMatchBuilder() : ItemBinding.FeedItemBuilderBase<Match> {
    /**
     * Values are keyed by the id given to putExtra; putting the same id again replaces the earlier
     * value.
     */
    private var extras: SparseArray<Any> = SparseArray()
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private var layoutResId = R.layout.item_pinned_match
    /**
     * These listeners are keyed by view id, and RecyclerView.NO_ID.toInt() (-1) stands for the
     * whole row. Registering the same id again replaces the earlier listener.
     */
    private var clickListeners: SparseArray<(View, Match) -> Unit> = SparseArray<(View, Match) -> Unit>()
    private var lifecycleOwner: LifecycleOwner? = null
    private var bindingHandler: (ViewDataBinding, Match, Int, Int) -> Unit = PinnedMatchBinder
    private var canHandleFilter: ((Match) -> Boolean) = PinnedMatchFilter

    override fun build(): ItemBinding<Match> {
        // The clones keep the built binding isolated from later changes to the builder's arrays.
        val clickListenersFinal = clickListeners.clone()
        val extrasFinal = extras.clone()
        val layoutResIdFinal = layoutResId
        val canHandleFilterFinal = canHandleFilter
        val itemVariableIdFinal = itemVariableId
        val positionVariableIdFinal = positionVariableId
        val itemCountVariableIdFinal = itemCountVariableId
        val lifecycleOwnerFinal = lifecycleOwner
        val bindingHandlerFinal = bindingHandler


        return object : ItemBinding<Match> {
            override val itemVariableId get() = itemVariableIdFinal

            override val positionVariableId get() = positionVariableIdFinal

            override val itemCountVariableId get() = itemCountVariableIdFinal

            override val extras get() = extrasFinal

            override val layoutResId get() = layoutResIdFinal

            override val lifecycleOwner get() = lifecycleOwnerFinal

            override fun onBindViewBinding(
                b: ViewDataBinding,
                item: Any?,
                itemVariableId: Int,
                positionVariableId: Int
            ) {
                // This relies on canHandle having accepted the item first; a non-Match item makes
                // the cast throw ClassCastException.
                bindingHandlerFinal(b, item as Match, itemVariableId, positionVariableId)
            }

            override val diffCallback get() = null

            override fun canHandle(item: Any?): Boolean {
                // The type check runs first, so the filter is only ever called with a Match.
                return item is Match && canHandleFilterFinal(item)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                // The lambdas cast item to Match at click time, not while the listeners are being
                // set up.
                for (i in 0 until clickListenersFinal.size()) {
                    val id = clickListenersFinal.keyAt(i)
                    val listener = clickListenersFinal.valueAt(i)

                    if (id == RecyclerView.NO_ID.toInt()) {
                        view.setOnClickListener { listener(it, item as Match) }
                    } else {
                        // If the row has no child with that id, the listener is skipped without
                        // error.
                        view.findViewById<View>(id)?.setOnClickListener { listener(it, item as Match) }
                    }
                }
            }
        }
    }

    // Handlers are not supported by this builder.
    override fun setHandler(filter: (Match) -> Boolean): ItemBinding.FeedItemBuilderBase<Match> {
        throw NullPointerException()
    }

    /**
     * Null values are stored as well; there is no check on the value.
     */
    override fun putExtra(extraId: Int, value: Any?): ItemBinding.FeedItemBuilderBase<Match> {
        extras.put(extraId, value)
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.FeedItemBuilderBase<Match> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setOnItemClickListener(
        id: Int,
        listener: (View, Match) -> Unit
    ): ItemBinding.FeedItemBuilderBase<Match> {
        clickListeners.put(id, listener)
        return this
    }

    // Always uses the fixed binding variable id; the argument is ignored.
    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.FeedItemBuilderBase<Match> {
        this.positionVariableId = 189
        return this
    }

    // Always uses the fixed binding variable id; the argument is ignored.
    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.FeedItemBuilderBase<Match> {
        this.itemCountVariableId = 87
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.FeedItemBuilderBase<Match> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }
}
