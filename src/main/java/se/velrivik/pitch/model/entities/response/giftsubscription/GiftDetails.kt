/*
 * Holds a gift's duration, holder's full name and used flag, read from JSON by Gson and parcelable
 * across Android components.
 */
package se.velrivik.pitch.model.entities.response.giftsubscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.billing.Gift

@Parcelize
data class GiftDetails(
    @SerializedName("duration") val duration: Gift.Duration,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("is_used") val isUsed: Boolean
) : Parcelable
