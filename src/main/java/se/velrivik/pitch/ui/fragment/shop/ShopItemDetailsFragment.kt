/*
 * Shows one shop item's details in three lists: images, a grid and a selectable details list. Each
 * list is bound to its own LiveData stream from ShopItemDetailsViewModel. The view model gets the
 * navigation item id before loadItem runs, and the observers then push each result into the
 * matching adapter. Grid callbacks either add or remove a point through the view model or open the
 * premium screen. The premium screen opens only for registered users.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.ClickHandler
import listeners.SelectionListener
import adapter.StateDataBindingAdapter
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.material.snackbar.Snackbar
import se.velrivik.pitch.databinding.FragmentShopItemDetailsBinding2 as FragmentShopItemDetailsBinding
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showMessage
import se.velrivik.pitch.model.entities.response.shop.ProductImage
import se.velrivik.pitch.model.entities.response.shop.ProductSize
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.ShopItemDetailsViewModel

class ShopItemDetailsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_shop_item_details) {

  override val isToolbarVisible: Boolean? = true

  val viewModel by viewModels<ShopItemDetailsViewModel>()

  private val navArgs: ShopItemDetailsFragmentArgs by navArgs()

  // Adapter ids below are data binding variable ids
  private val imageAdapter by lazy {
    ImageListAdapterBuilder().apply {
      lifecycleOwner = viewLifecycleOwner
      vmId = 248
      clickListeners[R.id.image_view] = { }
    }.build()
  }

  private val gridAdapter by lazy {
    GridAdapterBuilder().apply {
      lifecycleOwner = viewLifecycleOwner
      vmId = 198
      putExtra(143, ClickHandler<Any?> { navigateToPremium() })
      putExtra(156, ClickHandler<Any?> { viewModel.processOnePointAdd() })
      putExtra(120, ClickAction { viewModel.processOnePointRemove() })
    }.build()
  }

  /**
   * This adapter reads viewModel.itemViewData once, on first access, and passes that same object
   * to the binding as an extra.
   */
  private val listAdapter by lazy {
    SelectableListAdapterBuilder().apply {
      lifecycleOwner = viewLifecycleOwner
      vmId = 84
      putExtra(212, viewModel.itemViewData)
      putExtra(116, SelectionListener<ProductSize> { selection -> viewModel.processSizeItemSelect(selection) })
      putExtra(161, SelectionListener<ProductImage> { selection -> viewModel.processColorItemSelect(selection) })
    }.build()
  }

  /**
   * Item updates from viewModel.items go through this holder, which gets the list adapter through
   * the lambda; the RecyclerView itself is given listAdapter directly.
   */
  private val adapterHolder by lazy {
    StateDataBindingAdapter { listAdapter }
  }

  /**
   * Guests only get a message. Registered users go to the global premium action, with the shop
   * source stored under "premiumPath".
   */
  fun navigateToPremium() {
    val premiumPath = SubscriptionSourceView.SHOP
    if (!CurrentUser.isRegistered()) {
      mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
    } else {
      val bundle = Bundle()
      // Put the path with whichever bundle type it supports
      if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
        bundle.putParcelable("premiumPath", premiumPath as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
        bundle.putSerializable("premiumPath", premiumPath as Serializable)
      }
      findNavController().navigate(R.id.action_global_goPremium, bundle, null, null)
    }
  }

  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    // The cast gives typed access to the views and throws if the inflated layout produces a
    // different binding class.
    binding as FragmentShopItemDetailsBinding
    binding.images.adapter = imageAdapter
    binding.details.adapter = listAdapter
    binding.grid.adapter = gridAdapter
    val args = navArgs
    // The item id is stored and the details are cleared before loading starts. postValue applies
    // the null later on the main thread.
    viewModel.apply {
      itemId = args.itemId
      itemDetails.postValue(null)
      loadItem(args.itemId)
      initInputs()
    }
    // The single data object is wrapped in a one-item list, then a full refresh is forced.
    LiveDataUtils.observeNonNull(viewModel.items, this) {
      it.data.let {
        adapterHolder.setItems(listOf(it))
      }
      adapterHolder.notifyDataSetChanged()
    }
    LiveDataUtils.observeNonNull(viewModel.gridItems, this) {
      gridAdapter.setItems(it.data)
    }
    LiveDataUtils.observeNonNull(viewModel.shopImageItems, this) {
      imageAdapter.setItems(it.data)
    }
    // For example, free = true gives markedForBuy = false, while false or null gives true.
    LiveDataUtils.observe(viewModel.free, this) { shouldBeEnabled ->
      viewModel.items.value?.data?.image?.markedForBuy = shouldBeEnabled != true
    }
    // The snackbar shows only for a true result; false or other values are ignored.
    LiveDataUtils.observeNonNull(viewModel.successMessages, this) {
      if (it.data == true) Snackbar
          .make(requireView(), R.string.shop_item_addedtocart_text, Snackbar.LENGTH_SHORT)
          .show()
    }
  }
}
