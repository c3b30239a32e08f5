/*
 * Shows a scanned item and its history. In onCreate it collects image URLs from the navigation
 * arguments and starts a product-history request, whose result is stored in the activity-scoped
 * CollectIdViewModel. Once the binding exists, observers on the view model's LiveData (scanned
 * product, error, wrong item and history) and on the fragment's own tabItems push changes into the
 * layout. TabType decides which tabs appear. AdapterBuilder builds an ItemBinding that sets how
 * each image URL row is laid out, bound and wired for clicks.
 */
package se.velrivik.pitch.ui.fragment.collectid

import se.velrivik.pitch.itembinding.ItemBinding
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import be.cymevel.appsupporter.R
import collectid.CollectIdScannedFragmentArgs
import collectid.DetailsItemBuilder
import collectid.ErrorObserver
import collectid.HistoryErrorHandler
import collectid.ProductHistoryObserver
import collectid.TabItemsObserver
import collectid.WrongItemObserver
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.databinding.CollectIdScannedFragmentBinding
import se.velrivik.pitch.model.entities.response.collectid.CollectIdMedia
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.ObservableItemList
import se.velrivik.pitch.utils.TabLayoutHelper.Item
import viewmodel.CollectIdViewModel

class CollectIdScannedFragment :
    BaseBindingFragment<CollectIdScannedFragmentBinding>(R.layout.collect_id_scanned_fragment) {

    override val instanceVariableId: Int = 61

    /**
     * Scoped to the activity, so the scanned product, errors and history outlive this fragment
     * instance.
     */
    private val viewModel: CollectIdViewModel by activityViewModels()

    private val argsLazy: NavArgsLazy<CollectIdScannedFragmentArgs> =
        navArgs<CollectIdScannedFragmentArgs>()

    private val mediaUrls = ObservableItemList<String>()

    override fun onBindingCreated(binding: CollectIdScannedFragmentBinding, savedInstanceState: Bundle?) {
        setupScannedProductDetails(binding)
        setupErrorPanel()
        setupWrongItemPanel()
        // History and tabs use the view lifecycle owner, so these observers stop when the view is
        // destroyed and are added again with each new binding.
        LiveDataUtils.observe(viewModel.productHistory, viewLifecycleOwner, ProductHistoryObserver(this, binding))
        LiveDataUtils.observe(tabItems, viewLifecycleOwner, TabItemsObserver(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than with the binding, so the URLs are added once per fragment
        // instance and not again each time the view is recreated.
        addMediaUrl(argsLazy.value.scannedItem.media)
        // The subscription is kept in the view model's disposables under a fixed key, so the
        // activity-scoped model owns it rather than this fragment. Failures go to
        // HistoryErrorHandler, and the item list goes to setProductHistory, which feeds the
        // productHistory observer.
        val historyRequest = viewModel.repository.api.getProductHistory(argsLazy.value.productId)
        viewModel.addDisposable(
            "get_product_history",
            historyRequest.map { it.items }.subscribeBy(HistoryErrorHandler(viewModel)) { viewModel.setProductHistory(it) }
        )
    }

    /**
     * Each media entry adds its large URL, then its thumb URL, skipping whichever is null. For
     * example, two entries with only large set give two URLs, and an empty list adds nothing.
     */
    private fun addMediaUrl(media: List<CollectIdMedia>) {
        media.forEach {
            it.artifacts.large?.run { mediaUrls.add(this) }
            it.artifacts.thumb?.run { mediaUrls.add(this) }
        }
    }

    private fun setupScannedProductDetails(binding: CollectIdScannedFragmentBinding) {
        // Observed with the fragment itself as owner, so updates can arrive while no view exists;
        // ScannedProductObserver checks hasBinding for that reason.
        LiveDataUtils.observe(viewModel.scannedProduct, this, ScannedProductObserver(this, binding))
    }

    private fun setupErrorPanel() {
        LiveDataUtils.observe(viewModel.error, this, ErrorObserver(this))
    }

    private fun setupWrongItemPanel() {
        LiveDataUtils.observe(viewModel.wrongItem, this, WrongItemObserver(this))
    }

    /**
     * Built once at construction, with the fragment as lifecycle owner; the position and
     * item-count ids stay 0 because their setters are not called here.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapterBuilder = AdapterBuilder().apply {
        itemVariableId = 84
        lifecycleOwner = this@CollectIdScannedFragment
    }.build()

    /**
     * Starts as an empty list, so TabItemsObserver never receives null on its first delivery.
     */
    val tabItems = MutableLiveData<List<Item<MutableLiveData<Int>>>>(emptyList())

    /**
     * Reads viewLifecycleOwner, so it must first be accessed while the fragment has a view; the
     * built value and that owner are then kept.
     */
    val detailsLazy = lazy {
        DetailsItemBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            itemVariableId = 233
        }.build()
    }

    enum class TabType(val titleResId: Int) {
        ABOUT(R.string.collect_id_tab_title_about),
        HISTORY(R.string.collect_id_tab_title_history);

        /**
         * Only the title slot is filled, resolved from titleResId with the given context; the
         * other two slots are null.
         */
        fun provideTabItem(context: Context): Item<MutableLiveData<Int>> {
            return Item(null, context.getString(titleResId), null)
        }

        companion object {
            /**
             * ABOUT is always first, and HISTORY is added only when there is history: false gives
             * [ABOUT], true gives [ABOUT, HISTORY].
             */
            fun tabsFor(hasHistory: Boolean): Array<TabType> {
                val tabs = mutableListOf<TabType>()
                tabs.add(ABOUT)
                if (hasHistory) tabs.add(HISTORY)
                return tabs.toTypedArray()
            }
        }
    }

    private class AdapterBuilder : ItemBinding.FeedItemBuilderBase<String> {
        @JvmField
        var itemVariableId = 0

        @JvmField
        var lifecycleOwner: LifecycleOwner? = null

        @JvmField
        var positionVariableId: Int = 0

        @JvmField
        var itemCountVariableId: Int = 0
        val layoutResId = R.layout.item_scanned_collectid_image
        val extras = SparseArray<Any?>()
        private var handler: ((String) -> Boolean) = { true }
        private var bindingHandler: (ViewDataBinding, String, Int, Int) -> Unit =
            { _, _, _, _ -> }
        private val clickListeners = SparseArray<(View, String) -> Unit>()
        override fun putExtra(id: Int, value: Any?): ItemBinding.FeedItemBuilderBase<String> =
            apply { extras.put(id, value) }

        // The argument is ignored; a fixed variable id is used.
        override fun setItemCountVariableId(id: Int): ItemBinding.FeedItemBuilderBase<String> =
            apply { itemCountVariableId = 87 }

        override fun setItemVariableId(itemVariableId: Int): ItemBinding.FeedItemBuilderBase<String> =
            apply { this.itemVariableId = itemVariableId }

        override fun setLifecycleOwner(
            lifecycleOwner: LifecycleOwner?
        ): ItemBinding.FeedItemBuilderBase<String> =
            apply { this.lifecycleOwner = lifecycleOwner }

        override fun setOnItemClickListener(
            targetId: Int, onItemClick: (View, String) -> Unit
        ): ItemBinding.FeedItemBuilderBase<String> =
            apply { clickListeners.put(targetId, onItemClick) }

        // The argument is ignored; a fixed variable id is used.
        override fun setPositionVariableId(id: Int): ItemBinding.FeedItemBuilderBase<String> =
            apply { this.positionVariableId = 189 }

        override fun setHandler(handler: (String) -> Boolean): ItemBinding.FeedItemBuilderBase<String> =
            throw NullPointerException()

        override fun build(): ItemBinding<String> {
            return object : ItemBinding<String> {
                override val itemVariableId: Int = this@AdapterBuilder.itemVariableId
                override val positionVariableId: Int = this@AdapterBuilder.positionVariableId
                override val itemCountVariableId: Int = this@AdapterBuilder.itemCountVariableId
                override val layoutResId: Int = this@AdapterBuilder.layoutResId
                /**
                 * Extras and click listeners are cloned, so later puts on the builder do not
                 * change a binding that is already built.
                 */
                override val extras: SparseArray<Any?> = this@AdapterBuilder.extras.clone()
                private val clickListeners = this@AdapterBuilder.clickListeners.clone()
                private val handler = this@AdapterBuilder.handler
                override val lifecycleOwner: LifecycleOwner? = this@AdapterBuilder.lifecycleOwner
                override val diffCallback: DiffUtil.ItemCallback<*>? = null
                override fun canHandle(item: Any?): Boolean {
                    return item is String && handler(item)
                }

                @Suppress("UNCHECKED_CAST")
                override fun onBindViewBinding(
                    binding: ViewDataBinding, item: Any?, index: Int, count: Int
                ) {
                    // bindingHandler is read from the builder at bind time rather than copied; its
                    // default does nothing.
                    bindingHandler(binding, item as String, index, count)
                }

                override fun setupClickListeners(view: View, item: Any?) {
                    val clickListeners = clickListeners
                    val size = clickListeners.size()
                    for (i in 0 until size) {
                        val id = clickListeners.keyAt(i)
                        val onClickListener = clickListeners.valueAt(i)
                        // NO_ID targets the row's root view, and any other id is looked up inside
                        // the row, where a missing view makes the !! throw. For example, listeners
                        // for NO_ID and one child id attach two click handlers per row.
                        if (id == View.NO_ID) {
                            view
                        } else {
                            view.findViewById<View>(id)
                        }!!.setOnClickListener { v: View? ->
                            onClickListener(
                                v!!, item as String
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The scanned item on the screen. */
class ScannedProductObserver(
    private val fragment: CollectIdScannedFragment,
    private val binding: CollectIdScannedFragmentBinding
) : androidx.lifecycle.Observer<se.velrivik.pitch.model.entities.response.collectid.CollectId> {
    override fun onChanged(value: se.velrivik.pitch.model.entities.response.collectid.CollectId) {
        // Skipped when the binding is gone, because this observer follows the fragment lifecycle
        // rather than the view lifecycle.
        if (fragment.hasBinding) binding.showItem(value)
    }
}
