package se.velrivik.pitch.model.entities.response.giftsubscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.billing.Gift

/** The server's record of a confirmed gift purchase: the gift's id, which its share link opens. */
@Parcelize
data class GiftTransactionDetails(
    @SerializedName("id") val id: String,
    @SerializedName("duration") val duration: Gift.Duration,
) : Parcelable
