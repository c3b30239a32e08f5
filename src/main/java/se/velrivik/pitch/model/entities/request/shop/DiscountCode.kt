/*
 * Request body wrapping one discount code under the key discount_code.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

data class DiscountCode(
        @SerializedName("discount_code")
        val discountCode: String
)
