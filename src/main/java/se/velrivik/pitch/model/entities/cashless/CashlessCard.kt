package se.velrivik.pitch.model.entities.cashless

import com.google.gson.annotations.SerializedName

/** A cashless card connected to the user: its number, the name the user gave it and its balance. */
data class CashlessCard(
    @SerializedName("number") val number: String,
    @SerializedName("name") val name: String,
    @SerializedName("balance") val balance: String? = null,
) {
    companion object {
        /** A card still to be entered. */
        fun empty() = CashlessCard(number = "", name = "")
    }
}
