package viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The native shop (one per activity): the server's categories, the products of the selected
 * category, the user's cart and where loading stands.
 */
class ShopViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    /** A category in the shop's category row. */
    data class CategoryItem(val category: ShopCategory)

    /** What the category row shows: the categories and the selected one's subcategories. */
    data class Filters(val categories: List<ShopCategory>, val subcategories: List<ShopCategory>)

    enum class State { LOADING, CONTENT, ERROR }

    val categories = MutableLiveData<List<CategoryItem>>()
    val items = MutableLiveData<List<Product>>()
    val filters = MutableLiveData<Filters>()
    val cart = MutableLiveData<CartState>()
    val state = MutableLiveData<State>()
    val keyboardVisible = MutableLiveData(false)

    val selectedCategory = MutableLiveData<ShopCategory>()
    val subcategories = ObservableArrayList<ShopCategory>()
    val selectedIndex = MutableLiveData(-1)
    val selectedIndexByCategory = HashMap<Int, Int>()

    val categoryItems: List<CategoryItem>
        get() = categories.value.orEmpty()

    /** Loads the shop once; later calls keep what was loaded. */
    fun load() {
        if (state.value == null || state.value == State.ERROR) refresh()
    }

    /** Loads the categories, the products of the selected category (all before one is) and the cart again. */
    fun refresh() {
        state.value = State.LOADING
        addDisposable(
            "shop",
            Single.zip(repository.getCategories(), repository.getProducts(selectedCategory.value?.id), repository.getCart(), ::Triple)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { (loadedCategories, products, loadedCart) ->
                        categories.value = loadedCategories.map { CategoryItem(it) }
                        filters.value = Filters(loadedCategories, subcategories.toList())
                        items.value = products
                        cart.value = loadedCart
                        state.value = State.CONTENT
                    },
                    onError = { state.value = State.ERROR },
                )
        )
    }

    /** Shows the products of [category], which the category row selected. */
    fun loadProducts(category: ShopCategory) {
        filters.value = Filters(categories.value.orEmpty().map { it.category }, subcategories.toList())
        addDisposable(
            "products",
            repository.getProducts(category.id.takeIf { it >= 0 } ?: category.parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { items.value = it }, onError = { state.value = State.ERROR })
        )
    }

    /** Reloads the cart (after something was added to it). */
    fun refreshCart() {
        addDisposable(
            "cart",
            repository.getCart().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onSuccess = { cart.value = it }, onError = {})
        )
    }
}

/** Replaces the list's items with [items]. */
fun <T> MutableList<T>.replaceItems(items: List<T>) {
    clear()
    addAll(items)
}
