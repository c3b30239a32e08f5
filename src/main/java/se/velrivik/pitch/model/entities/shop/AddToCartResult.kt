/*
 * Carries a product with the quantity and optional size chosen for the cart.
 */
package se.velrivik.pitch.model.entities.shop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductSize

@Parcelize
data class AddToCartResult(
    val product: Product,
    val selectedQuantity: Int,
    val selectedSize: ProductSize?
) : Parcelable
