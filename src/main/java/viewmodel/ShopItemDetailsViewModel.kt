package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductImage
import se.velrivik.pitch.model.entities.response.shop.ProductSize
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * One shop item from the server: its images, the item with the size and image picked, and its
 * buy row, whose +1 and -1 put one more of the item into the user's cart or take one out.
 */
class ShopItemDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    /** One of the item's images; the shown one is marked for buy unless the item is free. */
    class ShopImageItem(val image: ProductImage, var markedForBuy: Boolean = false)

    /** The item with the image it shows. */
    class ShopItemData(val product: Product, val image: ShopImageItem?)

    /** What is picked of the item: its size and its image (colour). */
    data class ItemSelection(val size: ProductSize? = null, val image: ProductImage? = null)

    var itemId = 0
    val itemDetails = MutableLiveData<Product?>()
    val items = MutableLiveData<SingleDataResponse<ShopItemData>>()
    val gridItems = MutableLiveData<SingleDataResponse<List<Product>>>()
    val shopImageItems = MutableLiveData<SingleDataResponse<List<ShopImageItem>>>()
    val free = MutableLiveData<Boolean>()
    val successMessages = MutableLiveData<SingleDataResponse<Boolean>>()
    val itemViewData = MutableLiveData(ItemSelection())

    fun loadItem(id: Int) = addDisposable(
        "item",
        repository.getProduct(id).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {}) { product ->
            itemDetails.value = product
            val images = product.images.map { ShopImageItem(it) }
            shopImageItems.value = SingleDataResponse(images)
            items.value = SingleDataResponse(ShopItemData(product, images.firstOrNull { it.image.isDefault } ?: images.firstOrNull()))
            gridItems.value = SingleDataResponse(listOf(product))
            free.value = product.salePrice == 0f
            // An item of one size has it picked already.
            product.sizes.singleOrNull()?.let { processSizeItemSelect(it) }
        }
    )

    /** Nothing is picked yet. */
    fun initInputs() {
        itemViewData.value = ItemSelection()
    }

    fun processSizeItemSelect(size: ProductSize) {
        itemViewData.value = itemViewData.value?.copy(size = size)
    }

    /** The picked image is the one the item shows. */
    fun processColorItemSelect(image: ProductImage) {
        itemViewData.value = itemViewData.value?.copy(image = image)
        val data = items.value?.data ?: return
        items.value = SingleDataResponse(ShopItemData(data.product, ShopImageItem(image, data.image?.markedForBuy ?: false)))
    }

    fun processOnePointAdd() = changeInCart(1)

    fun processOnePointRemove() = changeInCart(-1)

    /** Puts [quantity] more of the item of the picked size into the cart; a refusal is a false message. */
    private fun changeInCart(quantity: Int) {
        val product = itemDetails.value ?: return
        addDisposable(
            "cart",
            repository.addToCart(AddProductToCart(product.id, quantity, itemViewData.value?.size?.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { successMessages.value = SingleDataResponse(quantity > 0) },
                    onError = { successMessages.value = SingleDataResponse(false) },
                )
        )
    }
}
