/*
 * Wraps billing SkuDetails as app price info. fromSkuDetails resolves the AppSku from the product
 * id and keeps the SkuDetails itself as billingInfo.
 */
package se.velrivik.pitch.model.entities.billing

import com.android.billingclient.api.SkuDetails

import billing.AppSkus.AppSku

data class PaymentDetails(val appSku: AppSku?, val price: String, val billingInfo: Any) {
    companion object {
        fun fromSkuDetails(skuDetails: SkuDetails) = with(skuDetails) {
            PaymentDetails(AppSku.fromProductId(sku), price, this)
        }
    }
}
