package se.velrivik.pitch.model.entities.request

import billing.AppSkus
import com.google.gson.annotations.SerializedName

/**
 * restore defaults to false, so callers set it only when it should be true.
 */
data class ConfirmPurchaseRequest(
  @SerializedName("package_name") val packageName: String,
  @SerializedName("product_id") val productId: String,
  @SerializedName("token") val token: String,
  @SerializedName("restore") val restore: Boolean = false
) {

  // Resolved on each access from the product id, not stored or serialized
  val appSku
    get() = AppSkus.AppSku.fromProductId(productId)
}
