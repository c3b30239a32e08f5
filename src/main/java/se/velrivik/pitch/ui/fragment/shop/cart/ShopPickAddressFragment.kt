/*
 * Lets the user choose an address for the shop cart and hands the choice back to the previous
 * screen. On binding, the cart view model gets the address from the navigation arguments and is
 * asked to pick addresses. Selection changes are written into its selectedAddress. Every way of
 * leaving goes through finishWithAddress, which posts the chosen address with its AddressType to
 * an activity-scoped view model and then navigates up.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import c80.ShopCartViewModel
import o60.AddressPicker
import o60.ShopPickAddressArgs
import o60.ToAddressPickerDirections
import se.velrivik.pitch.databinding.FragmentShopPickAddressBinding2 as FragmentShopPickAddressBinding
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import x60.LiveEvent

class ShopPickAddressFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_shop_pick_address) {
  override val showBottomNav: Boolean = true
  override val instanceVariableId: Int = 61

  val cartViewModel: ShopCartViewModel by viewModels()
  private val pickAddressViewModel: PickAddressViewModel by activityViewModels()
  val addAddressViewModel: ShopAddAddressFragment.AddressEventsViewModel by activityViewModels()

  private val args: ShopPickAddressArgs by navArgs()
  private val addressType: AddressType by lazy { args.profileAddress }
  /**
   * Sends system back through finishWithAddress, so leaving this way still delivers the current
   * selection.
   */
  private val backCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      finishWithAddress()
    }
  }

  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    binding as FragmentShopPickAddressBinding
    // Seeds the selection, so finishing without choosing returns the address the screen was opened
    // with.
    cartViewModel.selectedAddress.value = args.initialAddress
    cartViewModel.shouldNavigateOnCallback = false
    cartViewModel.pickAddress()
  }

  override fun onStart() {
    super.onStart()
    // Removing before re-adding keeps one registration each time onStart runs again, and the owner
    // ties it to this fragment's lifecycle.
    backCallback.remove()
    requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
  }

  fun observeViewModel() {
    addAddressViewModel.finishEvent.observe(this) { cartViewModel.pickAddress() }
    addAddressViewModel.pickerEvent.observe(this) { finishWithAddress() }
    // The second argument is whether the cart currently holds no addresses.
    findNavController().navigateSafe(ToAddressPickerDirections(null, cartViewModel.addresses.isEmpty()))
  }

  fun finishWithAddress() {
    if (cartViewModel.shouldNavigateOnCallback) {
      pickAddressViewModel.backEvent.postValue(null)
    }
    // With no selection nothing is posted, but the screen still navigates up.
    cartViewModel.selectedAddress.value?.let {
      pickAddressViewModel.addressResult.postValue(addressType to it)
    }
    findNavController().navigateUp()
  }

  /**
   * Reads viewLifecycleOwner on first access, so it must first be used while the view exists.
   */
  private val addressPickerBuilder by lazy {
    val picker = AddressPicker()
    picker.lifecycleOwner = viewLifecycleOwner
    picker.navBar = 3
    picker.putExtra(5, SelectionCallbackWrapper<Address> { address -> cartViewModel.selectedAddress.value = address })
    picker.putExtra(48, ClickAction { finishWithAddress() })
    picker.putExtra(205, cartViewModel.selectedAddress)
    picker.build()
  }

  /**
   * Scoped to the activity, so posted results outlive this fragment after navigateUp and reach
   * whichever screen observes them.
   */
  class PickAddressViewModel(app: Application) : AndroidViewModel(app) {
    val addressResult = LiveEvent<Pair<AddressType, Address>>()
    val backEvent = LiveEvent<Unit?>()
  }
}
