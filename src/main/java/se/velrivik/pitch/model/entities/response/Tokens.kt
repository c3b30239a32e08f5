/*
 * Holds an access token and a refresh token read from JSON, and carries them through a Parcel as
 * two strings that are written and read in the same order.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tokens(
        @SerializedName("access") val access: String,
        @SerializedName("refresh_token") val refresh: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(access)
        out.writeString(refresh)
    }

    class Creator : Parcelable.Creator<Tokens> {
        override fun createFromParcel(parcel: Parcel): Tokens {
            // The !! turns a null read from the Parcel into a NullPointerException, because both
            // fields are non-null.
            return Tokens(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<Tokens?> = arrayOfNulls(i)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Tokens> = Creator()
    }
}
