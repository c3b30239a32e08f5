/*
 * Pairs a gift purchase's id with its transaction id, read from JSON by Gson and parcelable across
 * Android components.
 */
package se.velrivik.pitch.model.entities.response.giftsubscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftTransactionDetails(
    @SerializedName("id") val id: String,
    @SerializedName("transaction_id") val transactionId: String,
) : Parcelable
