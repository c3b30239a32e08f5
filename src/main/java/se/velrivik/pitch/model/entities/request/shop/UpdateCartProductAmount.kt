/*
 * Sets a cart item's quantity, identifying the item by its cart item id.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

data class UpdateCartProductAmount(
        @SerializedName("cart_item_id")
        val cartItemId: Int,
        @SerializedName("quantity")
        val quantity: Int
)
