package c80

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The cart's address picker: the user's addresses from the server and the one selected. */
class ShopCartViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    val selectedAddress = MutableLiveData<Address?>()
    val addressList = MutableLiveData<List<Address>>(emptyList())
    val addresses: List<Address> get() = addressList.value.orEmpty()
    val error = MutableLiveData<String?>()
    /** Whether leaving the picker also tells the opener to reload. */
    var shouldNavigateOnCallback = true

    /** Loads the addresses; the first is selected when none is. */
    fun pickAddress() = addDisposable(
        "addresses",
        repository.getAddresses().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { list ->
                addressList.value = list
                if (selectedAddress.value == null) selectedAddress.value = list.firstOrNull()
            },
            onError = { error.value = it.message },
        )
    )
}
