/*
 * Shows the shop screen: a grid of items with category filters, plus cart, filter and confirm
 * dialogs, all driven by the activity-scoped ShopViewModel. onCreateView starts a keyboard height
 * provider that feeds keyboard visibility into the view model. onBindingCreated installs the grid
 * layout manager and scroll listener, attaches observers for categories, items, filters, cart and
 * state, then calls load. Dialogs and adapters are lazy, so each is built on first use. onShown
 * refreshes the model when the user cannot shop yet and no GSS login is required.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import adapter.SelectionHandlerImpl
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.databinding.ActivityMainBinding
import se.velrivik.pitch.databinding.ShopFragmentBinding
import java.io.Serializable
import keyboard.KeyboardHeightProvider
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.Callbacks
import se.velrivik.pitch.utils.DefaultCallbackPolicy
import se.velrivik.pitch.utils.observe
import se.velrivik.pitch.utils.recyclerview.NonScrollableGridLayoutManager
import viewmodel.ShopViewModel
import viewmodel.replaceItems

class ShopFragment : BaseBindingFragment<ViewDataBinding>(R.layout.shop_fragment) {

    /**
     * Scoped to the activity, so this state outlives the fragment's views and is shared with other
     * fragments of the same activity.
     */
    val shopViewModel: ShopViewModel by activityViewModels()

    private val addToCartCallback by lazy { AddToCartCallback(AddToCartAction(this)) }

    private val selectedCategoryIndex by lazy {
        MediatorLiveData<Int>().apply {
            postValue(keyboardHeight)
            // MediatorLiveData only forwards its sources while it has an active observer, so the
            // updater runs only then.
            addSource(shopViewModel.categories, SelectedCategoryIndexUpdater(this, this@ShopFragment))
        }
    }

    /**
     * Starts false, and resetScrollState sets it back to false.
     */
    private val scrollLockedState = MutableLiveData(false)

    // Selects the tapped category and shows its children behind an "all" entry
    internal val categoryAdapter = Callbacks.IndexCallback({ index: Int ->
        val viewModel = shopViewModel
        // The index must fall inside categoryItems, or this throws.
        val category = viewModel.categoryItems[index].category
        viewModel.selectedCategory.value = category
        val children = category.children
        val subcategories = if (children.isNullOrEmpty()) {
            emptyList()
        } else {
            // Children [A, B] become three entries: a placeholder built with -1 and the tapped
            // category's parentId, then A and B.
            listOf(ShopCategory(-1, category.parentId, "", null, null, emptyList()), *children.toTypedArray())
        }
        // Calls replaceItems only when the current list differs from the computed one.
        if (viewModel.subcategories != subcategories) {
            viewModel.subcategories.replaceItems(subcategories)
        }
        // Restores the selection remembered for this category id, or -1 when none is stored;
        // postValue delivers it later on the main thread.
        viewModel.selectedIndex.postValue(viewModel.selectedIndexByCategory[category.id] ?: -1)
    }, DefaultCallbackPolicy)

    fun resetScrollState() {
        scrollLockedState.value = false

        // The safe cast in getGridLayoutManager gives null for any other layout manager, and then
        // only the flag is reset.
        getGridLayoutManager()?.scrollVerticallyEnabled = false
    }

    fun getGridLayoutManager(): NonScrollableGridLayoutManager? =
        ((binding as ShopFragmentBinding).recyclerView.layoutManager as? NonScrollableGridLayoutManager)

    fun navigateToPremium() {
        val premiumPath = SubscriptionSourceView.SHOP
        if (!CurrentUser.hasStatusConfirmed()) {
            // Users without a confirmed status get a registration prompt instead; with no
            // mainActivity, nothing is shown.
            mainActivity?.showChatBubble(getString(R.string.guest_user_finish_registration))
        } else {
            // Packs the argument the way generated navigation directions do
            val args = Bundle()
            // Parcelable is checked first; if neither interface matches, args stays empty and
            // navigation still happens.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                args.putParcelable("premiumPath", premiumPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                args.putSerializable("premiumPath", premiumPath as Serializable)
            }
            findNavController().navigate(R.id.action_global_goPremium, args, null, null)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        // One instance per fragment, added to each new RecyclerView in onBindingCreated.
        NonScrollableGridLayoutManagerScrollListener(this)
    }

    private val itemAdapter by lazy {
        SelectionHandlerImpl(ItemSelectedAction(this))
    }

    internal val cartDialog by lazy {
        CartDialogBuilder().apply {
            // viewLifecycleOwner throws when there is no view, so first access must happen while
            // the view exists; the lazy value then keeps this owner.
            lifecycleOwner = viewLifecycleOwner
            variableId = 198
            putExtra(143, ClickListenerWrapper(CartClickAction(this@ShopFragment)))
            putExtra(156, ClickListenerWrapper(CartDismissAction(this@ShopFragment)))
            putExtra(120, SelectionCallbackWrapper(CartSelectionAction(this@ShopFragment)))
        }.build()
    }

    internal val filterDialog by lazy {
        FilterDialogBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 23
            putExtra(122, SelectionCallbackWrapper(FilterSelectedAction(this@ShopFragment)))
            // Gets the same selectedIndex LiveData that categoryAdapter posts to, so the filter
            // follows category taps.
            putExtra(206, shopViewModel.selectedIndex)
        }.build()
    }

    internal val confirmDialog by lazy {
        ConfirmDialogBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            setHandler(ConfirmHandler.DEFAULT)
            variableId = 23
        }.build()
    }

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.Shop

    override val statusBarColor: Int? = R.color.statusBarColor

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as ShopFragmentBinding) {

            with(recyclerView) {
                // A new manager per binding, because a RecyclerView cannot share its layout
                // manager with another one.
                layoutManager = NonScrollableGridLayoutManager(requireContext())
                addOnScrollListener(scrollListener)
            }

            observe(shopViewModel.categories, this@ShopFragment, CategoriesObserver(this@ShopFragment))
            observe(shopViewModel.items, this@ShopFragment, ItemsObserver(this@ShopFragment))
            observe(shopViewModel.filters, this@ShopFragment, FiltersObserver(this@ShopFragment))
            observe(shopViewModel.cart, this@ShopFragment, CartObserver(this@ShopFragment))
            observe(shopViewModel.state, this@ShopFragment, StateObserver(this@ShopFragment))

            // Called only after every observer above is attached.
            shopViewModel.load()
        }
    }

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    private var keyboardHeight: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created and started for each view, then stopped in onDestroyView.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply {
            onKeyboardHeightChanged = { _, _ -> updateKeyboardHeight() }
            start()
        }
        // Seeds the visibility before any height change is reported.
        shopViewModel.keyboardVisible.postValue(keyboardHeightProvider.height > 0)

        // The base class returns a nullable View, and this override promises a non-null one.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onDestroyView() {
        with (keyboardHeightProvider) {
            // The callback is cleared first, so no update reaches the model once teardown begins.
            onKeyboardHeightChanged = null
            dismiss()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gssLoginState: GSSLoginState = CurrentUser.shopPreferences.gssLoginState.value ?: GSSLoginState(false, false)
        val currentGsUserAlreadyExists = gssLoginState.hasRealGsUser

        val displayMetrics = DisplayMetrics()
        val activity = requireActivity()

        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: heightPixels 2000 and toolbar 150 give 1850; a 120 px bottom navigation then
        // leaves 1730.
        keyboardHeight = displayMetrics.heightPixels - activity.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        val bottomNavHeight = when (activity) {
            is MainActivity -> (activity.binding as ActivityMainBinding).bottomNavigation?.measuredHeight ?: 0
            else -> 0
        }
        keyboardHeight -= bottomNavHeight
    }

    override val showBottomNav: Boolean?
        get() = false

    private fun updateKeyboardHeight(keyboardHeight: Int = keyboardHeightProvider.height) {
        // The default argument reads the provider's current height, and any positive height counts
        // as visible.
        shopViewModel.keyboardVisible.postValue(keyboardHeight > 0)
    }

    override fun onShown() {
        super.onShown()

        shopViewModel
        // Refreshes only when shopping is not yet allowed and no GSS login stands in the way.
        if (CurrentUser.canShop().not()
            && CurrentUser.isGssLoginRequired().not()) {
            shopViewModel.refresh()
        }
    }
}
