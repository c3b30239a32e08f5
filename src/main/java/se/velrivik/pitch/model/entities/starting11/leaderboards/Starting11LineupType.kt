/*
 * Two lineup views, the user's own and a friend's, each holding string resources for header,
 * description and button text. It is parcelled by constant name.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import be.cymevel.appsupporter.R

enum class Starting11LineupType(@StringRes val headerId: Int, @StringRes val descriptionId: Int, @StringRes val buttonTextId: Int) : Parcelable {
    USER(R.string.s11_your_lineup_result, R.string.s11_your_lineup_points, R.string.share_with_friends),
    FRIEND(R.string.s11_your_lineup_result_friend, R.string.s11_your_lineup_points_friend, R.string.s11_your_lineup_create),
    ;

    /**
     * Writes only the constant name, which createFromParcel reads back with valueOf, so both sides
     * must use the same names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents() = 0

    val isFriend: Boolean
        get() = this === FRIEND

    class Creator : Parcelable.Creator<Starting11LineupType> {
        /**
         * Throws if the parcel holds null or a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Starting11LineupType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Starting11LineupType> = Creator()
    }
}
