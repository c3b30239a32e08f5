/*
 * Request body for adding a product to the cart, with Gson mapping each property to its snake_case
 * JSON key.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/**
 * Size is nullable, and both inscription fields default to null, so callers may omit them.
 */
data class AddProductToCart(
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("product_size_id")
        val productSizeId: Int?,
        @SerializedName("inscription_name")
        val inscriptionName: String? = null,
        @SerializedName("inscription_number")
        val inscriptionNumber: String? = null
)
