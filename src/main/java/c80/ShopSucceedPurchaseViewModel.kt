package c80

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.entities.response.shop.Purchase

/** The purchase that the succeeded-purchase screen was opened for. */
class ShopSucceedPurchaseViewModel : ViewModel() {
    val purchase = MutableLiveData<Purchase>()

    fun setPurchase(purchase: Purchase) {
        this.purchase.value = purchase
    }
}
