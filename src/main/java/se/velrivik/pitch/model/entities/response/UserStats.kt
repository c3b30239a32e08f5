/*
 * Holds fourteen user statistics: seven Int counts, each followed by a Float with a matching _top
 * JSON key. Gson fills them from JSON, and the Parcelable code lets the object be passed through
 * an Android Parcel. writeToParcel writes the values as alternating Int and Float in declaration
 * order. Creator.createFromParcel reads them back in that same order into the positional
 * constructor, so any field added or moved must change all three in step.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserStats(
    @SerializedName("app_hours")
    val appHours: Int,
    @SerializedName("app_hours_top")
    val appHoursTopPercent: Float,
    @SerializedName("days")
    val days: Int,
    @SerializedName("days_top")
    val daysTopPercent: Float,
    @SerializedName("discuss")
    val discuss: Int,
    @SerializedName("discuss_top")
    val discussTopPercent: Float,
    @SerializedName("gold_member")
    val goldMember: Int,
    @SerializedName("gold_member_top")
    val goldMemberTopPercent: Float,
    @SerializedName("match_check_ins")
    val matchCheckIns: Int,
    @SerializedName("match_check_ins_top")
    val matchCheckInsTopPercent: Float,
    @SerializedName("pass_speed")
    val passSpeed: Int,
    @SerializedName("pass_speed_top")
    val passSpeedTopPercent: Float,
    @SerializedName("profile_views")
    val profileViews: Int,
    @SerializedName("profile_views_top")
    val profileViewsTopPercent: Float
) : Parcelable {

    /**
     * Scales the stored Float by 100 and truncates toward zero, so 0.257 becomes 25 rather than
     * 26; the next three getters work the same way.
     */
    val daysTop: Int get() = (daysTopPercent * 100).toInt()

    val discussTop: Int get() = (discussTopPercent * 100).toInt()

    val goldMemberTop: Int get() = (goldMemberTopPercent * 100).toInt()

    val profileViewsTop: Int get() = (profileViewsTopPercent * 100).toInt()

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(appHours)
        out.writeFloat(appHoursTopPercent)
        out.writeInt(days)
        out.writeFloat(daysTopPercent)
        out.writeInt(discuss)
        out.writeFloat(discussTopPercent)
        out.writeInt(goldMember)
        out.writeFloat(goldMemberTopPercent)
        out.writeInt(matchCheckIns)
        out.writeFloat(matchCheckInsTopPercent)
        out.writeInt(passSpeed)
        out.writeFloat(passSpeedTopPercent)
        out.writeInt(profileViews)
        out.writeFloat(profileViewsTopPercent)
    }

    class Creator : Parcelable.Creator<UserStats> {
        override fun createFromParcel(parcel: Parcel) = UserStats(
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat()
        )

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserStats>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserStats> = Creator()
    }

}
