/*
 * Gson model of one voucher as the server sends it, with its validity dates and optional use time,
 * turned into the app's VoucherItem for display.
 */
package se.velrivik.pitch.model.entities.vouchers

import se.velrivik.pitch.model.entities.response.VoucherItem
import com.google.gson.annotations.SerializedName
import java.util.Date

data class VoucherResponse(
  @SerializedName("code")
  val code: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("discount")
  val discount: String,
  @SerializedName("id")
  val id: Long,
  @SerializedName("title")
  val title: String,
  @SerializedName("valid_from")
  val validFrom: Date,
  @SerializedName("valid_until")
  val validUntil: Date,
  @SerializedName("used_at")
  val usedAt: Date?,
) {
  /**
   * validFrom and validUntil are left out; discount passes on as the string received, unparsed.
   */
  fun toVoucherItem() = VoucherItem(
    id = id,
    discountCode = code,
    discountAmount = discount,
    title = title,
    description = description,
    usedAt = usedAt
  )
}
