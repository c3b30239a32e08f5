package repository

import se.velrivik.pitch.api.ForzaApi

/** The native shop's data (area 5): categories, products and the user's cart. */
class ShopRepository(private val api: ForzaApi) {
    fun getCategories() = api.getShopCategories()
    fun getProducts(categoryId: Int?) = api.getShopProducts(categoryId)
    fun getCart() = api.getCart()
}
