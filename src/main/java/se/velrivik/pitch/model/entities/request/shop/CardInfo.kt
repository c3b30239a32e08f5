/*
 * Card details sent as JSON through Gson, with a local check that every field holds a usable
 * value.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

data class CardInfo
(
        @SerializedName("card_number")
        val cardNumber: String,
        @SerializedName("cvc")
        val cvc: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("month")
        val month: Int,
        @SerializedName("year")
        val year: Int
) {
    fun isFilled(): Boolean {
        // Example: month 13 or year 0 gives false, and so does a card number of only spaces,
        // because isNotBlank treats whitespace as blank.
        return cardNumber.isNotBlank()
                && cvc.isNotBlank()
                && fullName.isNotBlank()
                && month in (1..12)
                && year > 0
    }
}
