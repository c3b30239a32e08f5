package repository

import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart

/** The native shop's data (area 5): categories, products and the user's cart. */
class ShopRepository(private val api: ForzaApi) {
    fun getCategories() = api.getShopCategories()
    fun getProducts(categoryId: Int?) = api.getShopProducts(categoryId)
    fun getCart() = api.getCart()
    fun getProduct(id: Int) = api.getShopProduct(id)
    fun addToCart(request: AddProductToCart) = api.addToCart(request)
}
