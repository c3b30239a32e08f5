/*
 * Hands each shop call straight to the API, whose return types these methods keep. Only the coupon
 * and order calls build their request bodies here, as maps keyed by the field names the API reads.
 */
package repository

import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.shop.Address

/** The native shop's data: categories, products and the user's cart. */
class ShopRepository(private val api: ForzaApi) {
    fun getCategories() = api.getShopCategories()
    fun getProducts(categoryId: Int?) = api.getShopProducts(categoryId)
    fun getCart() = api.getCart()
    fun getProduct(id: Int) = api.getShopProduct(id)
    fun getWardrobe() = api.getWardrobe()
    fun deleteWardrobeItem(id: Int) = api.deleteWardrobeItem(id)
    fun addToCart(request: AddProductToCart) = api.addToCart(request)
    fun getJerseyPlayers() = api.getJerseyPlayers()
    fun getAddresses() = api.getShopAddresses()
    fun addAddress(address: Address) = api.addShopAddress(address)
    fun getCities(countryCode: String) = api.getShopCities(countryCode)
    /**
     * A null code is sent as an empty coupon_code, so the key is always in the body.
     */
    fun applyCoupon(code: String?) = api.applyCoupon(mapOf("coupon_code" to (code ?: "")))
    /**
     * A null invoicing address stays in the map as a null value under its key.
     */
    fun createOrder(deliveryAddressId: Int, invoicingAddressId: Int?) =
        api.createOrder(mapOf("delivery_address_id" to deliveryAddressId, "invoicing_address_id" to invoicingAddressId))
}
