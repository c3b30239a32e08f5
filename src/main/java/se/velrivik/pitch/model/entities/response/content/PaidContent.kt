/*
 * Gson model for paid content whose product_id is a nested object.
 */
package se.velrivik.pitch.model.entities.response.content

import com.google.gson.annotations.SerializedName

data class PaidContent(@SerializedName("product_id") private val productId: ProductId) {
    /**
     * Only the google entry is exposed, because the ProductId wrapper stays private.
     */
    fun getProductId(): String = productId.google

    class ProductId(@SerializedName("google") val google: String)
}
