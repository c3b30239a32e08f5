/*
 * Holds gamification results parsed from JSON, derives display values from them, and writes them
 * to a Parcel, encoding the nullable multiplier as a presence flag followed by the value.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserGamificationInfo(

    @SerializedName("better_than")
    val betterThan: Double,

    @SerializedName("xp_gained")
    val xpGained: Int,

    @SerializedName("multiplier")
    val multiplier: Int?

): Parcelable {

    val multiplierLabel: String?
        get() = when {

            // Only multipliers above 1 get a label, so 3 gives "x3", while 1, 0 or null give null.
            multiplier != null && multiplier > 1 -> "x$multiplier"
            else -> null

        }

    val percentage: Int
        get() = (betterThan * 100).toInt()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeDouble(betterThan)
        out.writeInt(xpGained)
        when {

            // Flag 0 means null and 1 means a value follows, and createFromParcel reads the flag
            // first, so both sides must keep this order.
            multiplier == null -> out.writeInt(0)
            else -> {

                out.writeInt(1)
                out.writeInt(multiplier)

            }

        }
    }

    class Creator : Parcelable.Creator<UserGamificationInfo> {
        override fun createFromParcel(parcel: Parcel): UserGamificationInfo {
            return UserGamificationInfo(
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<UserGamificationInfo?> = arrayOfNulls(i)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserGamificationInfo> = Creator()

    }

}
