package cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import dialogs.ConfirmationDialogData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartProduct
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The shop's cart: the server's cart with its products and totals, the delivery and
 * invoicing addresses, the coupon, the order form and the order sent to the server.
 */
class CartViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    /** The order form as loaded (original*) and as edited. */
    class Form(val originalName: String?, val originalPhone: String?, val originalComment: String?) {
        val editedName = MutableLiveData(originalName)
        val editedPhone = MutableLiveData(originalPhone)
        val editedComment = MutableLiveData(originalComment)
        val originalPaymentIndex = 0
        val originalDeliveryIndex = 0
        var paymentIndex = 0
        var deliveryIndex = 0
    }

    class FormHolder {
        val isEditing = MutableLiveData<Boolean?>()
        val form = MutableLiveData<Form?>()
    }

    class CouponState {
        val coupons = MutableLiveData<List<String>>(emptyList())
    }

    val formHolder = FormHolder()
    val couponState = CouponState()
    val cart = MutableLiveData<CartState?>()
    val items = MutableLiveData<List<CartProduct>>()
    val currency = MutableLiveData<String?>()
    val price = MutableLiveData<Float?>()
    val loading = MutableLiveData(false)
    val message = MutableLiveData<String?>()
    // One-off events: a recreated view's observers don't get them again.
    val addressEvent = SingleLiveEvent<AddressType?>()
    val dialogEvent = MutableLiveData<Event<Unit>>()
    val actionEvent = MutableLiveData<ConfirmationDialogData?>()
    val alertDialog = SingleLiveEvent<ConfirmationDialogData>()
    val exitEvent = SingleLiveEvent<Unit?>()
    val refreshEvent = MutableLiveData<Unit>()
    val threadEvent = MutableLiveData<Unit>()
    /** The placed order, and the server's refusal of one. */
    val purchaseEvent = MutableLiveData<Event<Purchase>>()
    val purchaseError = MutableLiveData<Event<String?>>()
    val disposables = HashMap<String, Disposable>()

    val addresses = MutableLiveData<List<Address>>(emptyList())
    val deliveryAddress = MutableLiveData<Address?>()
    val invoicingAddress = MutableLiveData<Address?>()

    fun addressFor(type: AddressType): Address? =
        if (type == AddressType.DELIVERY) deliveryAddress.value else invoicingAddress.value

    /** Loads the cart and the addresses; the first address is the delivery one until one is picked. */
    fun refresh(showLoading: Boolean) {
        if (showLoading) loading.value = true
        run("network", repository.getCart().zipWith(repository.getAddresses()) { cart, addresses -> cart to addresses }) { (cart, list) ->
            addresses.value = list
            if (deliveryAddress.value == null) deliveryAddress.value = list.firstOrNull()
            showCart(cart)
            if (formHolder.form.value == null) {
                formHolder.form.value = Form(deliveryAddress.value?.name, deliveryAddress.value?.phone, null)
            }
        }
    }

    private fun showCart(state: CartState) {
        cart.value = state
        items.value = state.products
        currency.value = state.currency
        price.value = state.total
        couponState.coupons.value = listOfNotNull(state.couponCode)
    }

    fun onAddressPicked(picked: Pair<AddressType, Address>?) {
        val (type, address) = picked ?: return
        if (type == AddressType.DELIVERY) deliveryAddress.value = address else invoicingAddress.value = address
        addressEvent.value = null
        refreshEvent.value = Unit
    }

    fun onDeliveryAddressPicked(item: Any?) {
        addressEvent.value = AddressType.DELIVERY
    }

    fun onInvoicingAddressPicked() {
        addressEvent.value = AddressType.INVOICING
    }

    fun onItemClicked(item: Any?) = onSelectionChanged(item)

    /** Editing the form starts with a change of one of its choices. */
    fun onSelectionChanged(item: Any?) {
        formHolder.isEditing.value = true
    }

    fun onItemRemoved(item: Any?) {
        formHolder.isEditing.value = true
    }

    fun onQuantityChanged(item: Any?) {
        formHolder.isEditing.value = true
    }

    fun onDeliveryProviderChanged(item: Any?) {
        (item as? Int)?.let { formHolder.form.value?.deliveryIndex = it }
        formHolder.isEditing.value = true
    }

    fun onCreditsChanged() {
        (formHolder.form.value ?: return).paymentIndex = 1 - formHolder.form.value!!.paymentIndex
        formHolder.isEditing.value = true
    }

    /** A coupon without a code asks for one; a code is applied when selected and taken off otherwise. */
    fun onCouponAdded(coupon: Any?, selected: Any?) {
        val code = coupon as? String
        if (code == null) {
            dialogEvent.value = Event(Unit)
        } else {
            run("coupon", repository.applyCoupon(if (selected == true) code else null), onSuccess = ::showCart)
        }
    }

    /** The cart's current coupon code ("" without one). */
    val couponCode: String get() = cart.value?.couponCode ?: ""

    /** Orders the cart to the delivery address; without one, the address is asked for first. */
    fun submitOrder() {
        val delivery = deliveryAddress.value?.id
        if (delivery == null) {
            addressEvent.value = AddressType.DELIVERY
            return
        }
        loading.value = true
        run("order", repository.createOrder(delivery, invoicingAddress.value?.id), onError = { purchaseError.value = Event(it.serverMessage()) }) {
            formHolder.isEditing.value = false
            purchaseEvent.value = Event(it)
        }
    }

    private fun <T : Any> run(key: String, source: Single<T>, onError: (Throwable) -> Unit = { message.value = it.serverMessage() }, onSuccess: (T) -> Unit) {
        val work = source.observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribeBy(onSuccess = onSuccess, onError = onError)
        addDisposable(key, work)
        disposables[key] = Disposable.fromAction { work.dispose() }
    }
}
