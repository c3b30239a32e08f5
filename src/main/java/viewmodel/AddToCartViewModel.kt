package viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.ProductSize
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.model.entities.shop.InscriptionOption
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.GlobalEvents
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The add-to-cart sheet: the product (given, or loaded for a product info or a wardrobe item), the
 * size and quantity picked, the stickers and inscription of a jersey, and adding it to the user's cart.
 */
class AddToCartViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    /** The name and number a jersey gets: typed, or those of the player picked. */
    class JerseyCustomization {
        val selectedPlayer = MutableLiveData<JerseyPlayer>()
        val name = MutableLiveData("")
        val number = MutableLiveData("")
        val option = MutableLiveData(InscriptionOption.SELF_INPUT)

        /** The name and number printed; none left blank. */
        fun inscription(): Pair<String?, String?> {
            val player = selectedPlayer.value
            val (name, number) = if (option.value == InscriptionOption.PLAYER_SELECTION) player?.name to player?.number else name.value to number.value
            return name?.ifBlank { null } to number?.ifBlank { null }
        }
    }

    val product = MutableLiveData<Product>()
    val selectedSize = MutableLiveData<ProductSize?>()
    val pickedAmount = MutableLiveData(1)
    val selectedStickers = MutableLiveData<Set<StickerInfo>>(emptySet())
    val jerseyCustomization = JerseyCustomization()
    val closeBottomSheetAction = MutableLiveData<Unit>()
    val hideProgressBar = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()

    /** How many can be picked: the stock of the picked size, else of the product. */
    val amount = MediatorLiveData<Int>().apply {
        val update = { value = selectedSize.value?.stockQty ?: product.value?.stockQty ?: 0 }
        addSource(product) { update() }
        addSource(selectedSize) { update() }
    }

    fun setSelectedSize(size: ProductSize) {
        selectedSize.value = size
        if ((pickedAmount.value ?: 1) > size.stockQty) pickedAmount.value = size.stockQty.coerceAtLeast(1)
    }

    fun showProduct(product: Product) {
        this.product.value = product
        hideProgressBar.value = Unit
    }

    fun loadProductInfo(productInfo: ProductInfo) = load(repository.getProduct(productInfo.id))

    fun loadWardrobeItemProduct(wardrobeItem: WardrobeItem) = load(repository.getProduct(wardrobeItem.productId))

    private fun load(source: Single<Product>) = addDisposable(
        "product",
        source.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = ::showProduct,
            // Without its product there is nothing to add: the sheet closes.
            onError = { closeBottomSheetAction.value = Unit },
        )
    )

    /** Runs [action] once the user may buy: a shop that asks for its own login gets it first. */
    fun withPurchaseCheck(action: () -> Unit) {
        if (CurrentUser.isGssLoginRequired()) {
            GlobalEvents.shopLoginRequest.value = GlobalEvents.ShopLoginRequest(action)
        } else {
            action()
        }
    }

    /** Adds the picked size and quantity of the product to the cart, then calls [onAdded]. */
    fun addToCart(onAdded: () -> Unit) {
        val product = product.value ?: return
        addDisposable(
            "add",
            repository.addToCart(
                (if (product.isCustomizable) jerseyCustomization.inscription() else null to null).let { (name, number) ->
                    AddProductToCart(product.id, pickedAmount.value ?: 1, selectedSize.value?.id, name, number)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { onAdded() }, onError = { errorMessage.value = it.localizedMessage })
        )
    }
}
