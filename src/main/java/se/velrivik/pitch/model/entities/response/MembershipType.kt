/*
 * Maps each membership wire value to the string resource used as its display label.
 */
package se.velrivik.pitch.model.entities.response

import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName

enum class MembershipType(val textResId: Int) {
  @SerializedName("free") FREE(R.string.free_member),
  /**
   * MONTHLY, HALF_YEARLY and SEASON_TICKET share premium_member, so the label alone cannot tell
   * them apart.
   */
  @SerializedName("monthly") MONTHLY(R.string.premium_member),
  @SerializedName("yearly") YEARLY(R.string.membership_type_12_month),
  @SerializedName("halfYearly") HALF_YEARLY(R.string.premium_member),
  @SerializedName("seasonTicket") SEASON_TICKET(R.string.premium_member)
}
