/*
 * Holds the form for one shop address as LiveData fields. It asks the screen to open the country,
 * city and district pickers through pickerEvents, and the picks come back through the on…Picked
 * methods. setArgsAddress seeds the form when editing. submitAddress builds an Address and sends
 * it to the repository, and the outcome goes to finishEvents or, as the server's message, to
 * errorEvents.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cart.serverMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.ShopCity
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.shop.cart.CITY_PICKER
import se.velrivik.pitch.ui.fragment.shop.cart.COUNTRY_PICKER
import se.velrivik.pitch.ui.fragment.shop.cart.DISTRICT_PICKER
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * Adding (or editing) a shop address: its fields, the country, city and district picked in turn,
 * and the address kept by the server, which refuses one without a needed field.
 */
class ShopAddressViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    /** Which picker opens; the auto flags chain the next pickers after it. */
    class PickLevel(val level: Int, val autoCity: Boolean = false, val autoDistrict: Boolean = false)

    val name = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val zip = MutableLiveData<String?>()
    val countryData = MutableLiveData<Country?>()
    val cityData = MutableLiveData<ShopCity?>()
    val districtData = MutableLiveData<String?>()
    /**
     * This is the address being edited. Its id, city and country fill the gaps when the address is
     * submitted.
     */
    private var edited: Address? = null
    private var isDefault = false

    /**
     * Null means the user left without saving, and non-null is the address the server saved.
     */
    val finishEvents = SingleLiveEvent<Address?>()
    val retryEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<String?>()
    val pickerEvents = SingleLiveEvent<PickLevel>()
    val districtEvents = SingleLiveEvent<String>()

    fun setArgsAddress(address: Address?, isDefault: Boolean) {
        edited = address
        this.isDefault = isDefault
        // When adding, only isDefault is kept. When editing, country and city are not copied into
        // the form; they come from edited at submit.
        address ?: return
        name.value = address.name
        phone.value = address.phone
        this.address.value = address.address
        zip.value = address.zip
        districtData.value = address.district
    }

    /**
     * Picking a country chains the city picker and then the district picker, while picking a city
     * chains only the district picker.
     */
    fun pickCountry() { pickerEvents.value = PickLevel(COUNTRY_PICKER, autoCity = true, autoDistrict = true) }
    fun pickCity() { pickerEvents.value = PickLevel(CITY_PICKER, autoDistrict = true) }
    fun pickDistrict() { pickerEvents.value = PickLevel(DISTRICT_PICKER) }

    fun onCountryPicked(country: Country) {
        // A new country clears the city and district of the old one, but picking the same country
        // again keeps them.
        if (country != countryData.value) {
            cityData.value = null
            districtData.value = null
        }
        countryData.value = country
    }

    /** A city with a single district gets it at once. */
    fun onCityPicked(city: ShopCity) {
        cityData.value = city
        districtData.value = null
        // The lone district goes out through districtEvents and not into districtData directly.
        city.districts.singleOrNull()?.let { districtEvents.value = it }
    }

    fun onDistrictPicked(district: String) {
        districtData.value = district
    }

    fun onSelectDistrict(district: String?) {
        districtData.value = district
    }

    /** Leaving without saving. */
    fun onBackPressed() {
        finishEvents.value = null
    }

    fun submitAddress() {
        // A picked city and country win over the edited ones. For example, editing only the zip
        // resubmits the old city and country, and a new address has a null id.
        val new = Address(
            id = edited?.id, name = name.value, phone = phone.value, address = address.value, zip = zip.value,
            district = districtData.value, city = cityData.value?.name ?: edited?.city,
            country = countryData.value?.code ?: edited?.country, isDefault = isDefault,
        )
        addDisposable(
            "submit",
            repository.addAddress(new).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = { finishEvents.value = it },
                onError = { errorEvents.value = it.serverMessage() },
            )
        )
    }
}
