/*
 * Holds a user's subscription, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * sequence. Booleans are packed as ints, dates as Serializable and the membership type as its enum
 * name. firebaseProductId maps store product ids to short period codes.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ActiveSubscription(
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("ends_at") val endsAt: Date?,
    @SerializedName("id") val id: Long,
    @SerializedName("inserted_at") val insertedAt: Date?,
    @SerializedName("product_id") val productId: String,
    @SerializedName("recurring") val isRecurring: Boolean,
    @SerializedName("starts_at") val startsAt: Date?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("verified") val isVerified: Boolean,
    @SerializedName("membership_type") val membershipType: MembershipType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Any reordering here must be matched in createFromParcel,
     * or values are read into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and reading them back compares the int with 0.
        out.writeInt(if(isActive) 1 else 0)
        out.writeSerializable(endsAt)
        out.writeLong(id)
        out.writeSerializable(insertedAt)
        out.writeString(productId)
        out.writeInt(if(isRecurring) 1 else 0)
        out.writeSerializable(startsAt)
        out.writeString(transactionId)
        out.writeSerializable(updatedAt)
        out.writeLong(userId)
        out.writeInt(if(isVerified) 1 else 0)
        // Stored by name and rebuilt with MembershipType.valueOf, which throws if the name matches
        // no constant.
        out.writeString(membershipType.name)
    }

    class Creator : Parcelable.Creator<ActiveSubscription> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscription {
            // productId is asserted non-null with !! to fit its non-null type, while transactionId
            // and the dates stay nullable.
            return ActiveSubscription(
                parcel.readInt() != 0, parcel.readSerializable() as Date?,
                parcel.readLong(), parcel.readSerializable() as Date?,
                parcel.readString()!!, parcel.readInt() != 0, parcel.readSerializable() as Date?,
                parcel.readString(), parcel.readSerializable() as Date?,
                parcel.readLong(), parcel.readInt() != 0, MembershipType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActiveSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActiveSubscription> = Creator()
    }

    /**
     * Known monthly, six-month and yearly ids map to "1m", "6m" or "12m". For example,
     * "bif_yearly" gives "12m", and any unlisted id falls to the else branch.
     */
    val firebaseProductId
        get() = when(productId) {
            "bif_monthly", "subscription.1month" -> "1m"
            "subscription.6month" -> "6m"
            "bif_yearly", "subscription.12months" -> "12m"
            else -> ""
        }
}
