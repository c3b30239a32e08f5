/*
 * Purchase request that names billing and shipping addresses, shipping and payment methods by id,
 * and carries the card details.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/**
 * Unlike FinalizeCartChanges, no field here may be null.
 */
data class DoShopPurchase(
        @SerializedName("billing_address_id")
        val billingAddressId: Int,
        @SerializedName("shipping_address_id")
        val shippingAddressId: Int,
        @SerializedName("shipping_method_id")
        val shippingMethodId: Int,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int,
        @SerializedName("credit_card")
        val creditCard: CardInfo
)
