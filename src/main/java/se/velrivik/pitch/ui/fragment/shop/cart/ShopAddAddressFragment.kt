/*
 * Shows an address-entry screen backed by a ShopAddressViewModel. It first hands that view model
 * the address and default flag from the navigation arguments, then reacts to its events by showing
 * errors, resubmitting, leaving the screen or opening picker dialogs. The country, city and
 * district pickers chain into each other. A picker whose parent value is missing opens the parent
 * picker first, and the auto flags let each pick continue to the next level. Back presses go to
 * the view model while the fragment is started, and its finish event then performs the real back
 * navigation.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentShopAddAddressBinding
import se.velrivik.pitch.ui.fragment.shop.CityPickerDialogFragment
import se.velrivik.pitch.ui.fragment.shop.CountryPickerDialogFragment
import se.velrivik.pitch.ui.fragment.shop.DistrictPickerDialogFragment
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.runSafely
import args.ShopAddAddressArgs
import livedata.SingleLiveEvent
import viewmodel.ShopAddressViewModel

class ShopAddAddressFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_shop_add_address) {

    override val isToolbarVisible: Boolean? = true

    override val instanceVariableId: Int = 61

    val addressViewModel: ShopAddressViewModel by viewModels()

    /** ViewModel to store communication events */
    private val eventsViewModel: AddressEventsViewModel by activityViewModels()

    private val addressArgs: ShopAddAddressArgs by navArgs()

    /**
     * Created enabled, so the dispatcher's default back handling is replaced and leaving goes
     * through the view model's finishEvents.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            addressViewModel.onBackPressed()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentShopAddAddressBinding

        // Every observer uses the fragment as lifecycle owner, so events are only delivered while
        // it is at least started.
        addressViewModel.finishEvents.observe(this) {
            // Off first, or this back press would come to the callback again.
            backPressCallback.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Each retry event runs submitAddress again with the view model's current data.
        addressViewModel.retryEvents.observe(this) {
            addressViewModel.submitAddress()
        }
        // A null error is dropped without showing anything.
        addressViewModel.errorEvents.observe(this) { error ->
            error ?: return@observe

            showErrorMessage(error)
        }
        // The level picks the dialog, and the auto flags carry on to lower levels. For example,
        // COUNTRY_PICKER with autoCity and autoDistrict both true opens country, then city, then
        // district.
        addressViewModel.pickerEvents.observe(this) { pickLevel ->
            pickLevel.level.let {
                when (it) {
                    CITY_PICKER -> showCityPicker(pickLevel.autoDistrict)
                    COUNTRY_PICKER -> showCountryPicker(pickLevel.autoCity, pickLevel.autoDistrict)
                    DISTRICT_PICKER -> showDistrictPicker()
                }
            }
        }
        addressViewModel.districtEvents.observe(this) { district ->
            addressViewModel.onSelectDistrict(district)
        }

        addressViewModel.setArgsAddress(addressArgs.address, addressArgs.isDefault)
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()

        // Bound to this fragment as lifecycle owner, so the callback only handles back presses
        // while the fragment is started, and it is dropped again in onStop.
        activity.onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onStop() {
        // Removed here because onStart adds the same callback again on every start.
        backPressCallback.remove()
        super.onStop()
    }

    /** Picks a city of the selected country, asking for the country first when none is set yet. */
    fun showCityPicker(
        autoDistrict: Boolean,
    ) {
        val country = addressViewModel.countryData.value
        if (country == null) {
            // With no country yet, autoCity is true so the city picker reopens once a country is
            // chosen, keeping autoDistrict.
            showCountryPicker(true, autoDistrict)
        } else {
            CityPickerDialogFragment.newInstance(country) { city ->
                runSafely { addressViewModel.onCityPicked(city) }
                // The district picker follows only when this flag was passed in.
                if (autoDistrict) {
                    showDistrictPicker()
                }
            }.show(childFragmentManager, "ShopCityPickerDialogFragment")
        }
    }

    fun showCountryPicker(
        autoCity: Boolean,
        autoDistrict: Boolean,
    ) {
        CountryPickerDialogFragment.newInstance { country ->
            runSafely { addressViewModel.onCountryPicked(country) }
            if (autoCity) {
                showCityPicker(autoDistrict)
            }
        }.apply {
            // Search is turned off and the dialog can be dismissed without a pick.
            searchEnabled.value = false
            cancelable.value = true
        }.show(childFragmentManager, "CountryPickerDialogFragment")
    }

    fun showDistrictPicker() {
        val city = addressViewModel.cityData.value
        if (city == null) {
            // With no city yet, the city picker is opened with autoDistrict set, so this picker
            // follows it. If the country is missing too, the chain runs country, then city, then
            // district.
            showCityPicker(true)
        } else {
            DistrictPickerDialogFragment.newInstance(city) { district ->
                runSafely { addressViewModel.onDistrictPicked(district) }
            }.show(childFragmentManager, "ShopDistrictPickerDialogFragment")
        }
    }

    class AddressEventsViewModel(app: Application) : AndroidViewModel(app) {
        val finishEvent = SingleLiveEvent<Unit>()
        val retryEvent = SingleLiveEvent<Unit>()
        val pickerEvent = SingleLiveEvent<Unit>()
    }
}
