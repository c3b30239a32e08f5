package se.velrivik.pitch.model.entities.response

import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Monthly, half-yearly and season ticket share the premium label; yearly has its own.
 */
enum class MembershipType(val textResId: Int) {
  @JsonKey("free") FREE(R.string.free_member),
  @JsonKey("monthly") MONTHLY(R.string.premium_member),
  @JsonKey("yearly") YEARLY(R.string.membership_type_12_month),
  @JsonKey("halfYearly") HALF_YEARLY(R.string.premium_member),
  @JsonKey("seasonTicket") SEASON_TICKET(R.string.premium_member)
}
