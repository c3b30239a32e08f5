package se.velrivik.pitch.model.entities.request

import billing.AppSkus
import com.google.gson.annotations.SerializedName as b_2

/**
 * restore defaults to false, so callers set it only when it should be true.
 */
data class ConfirmPurchaseRequest(
  @b_2("package_name") val packageName: String,
  @b_2("product_id") val productId: String,
  @b_2("token") val token: String,
  @b_2("restore") val restore: Boolean = false
) {

  // Resolved on each access from the product id, not stored or serialized
  val appSku
    get() = AppSkus.AppSku.fromProductId(productId)
}
