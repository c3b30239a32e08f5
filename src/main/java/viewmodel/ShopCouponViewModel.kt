/*
 * Sends the typed coupon code to the shop repository. The updated cart is given once through
 * couponResult, or the server's message goes to errorMessage.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cart.serverMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The coupon dialog: the code typed, applied to the cart by the server (which refuses an unknown one). */
class ShopCouponViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    val couponText = MutableLiveData<String?>()
    val couponLength = MutableLiveData(0)
    val couponResult = SingleLiveEvent<CartState>()
    val errorMessage = MutableLiveData<String?>()

    fun applyCoupon() {
        // Surrounding spaces are trimmed, and an empty or null field is still sent as an empty
        // code.
        val code = couponText.value?.trim().orEmpty()
        // The previous error is cleared before each request, so a retry does not keep showing it.
        errorMessage.value = null
        addDisposable(
            "coupon",
            repository.applyCoupon(code).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = { couponResult.value = it },
                onError = { errorMessage.value = it.serverMessage() },
            )
        )
    }
}
