package se.velrivik.pitch.model.entities.request.shop

import uk.SerializedName

/**
 * Holds the code exactly as given; nothing here trims or rejects blanks.
 */
data class DiscountCode(
        @SerializedName("discount_code")
        val discountCode: String
)
