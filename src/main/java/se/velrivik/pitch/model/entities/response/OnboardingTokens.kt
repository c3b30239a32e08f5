/*
 * Holds an access token and a refresh token read from JSON, and lets the pair pass through a
 * Parcel by writing both strings in a fixed order.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnboardingTokens(
        @SerializedName("token") val access: String,
        @SerializedName("refresh_token") val refresh: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(access)
        dest.writeString(refresh)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingTokens> = object : Parcelable.Creator<OnboardingTokens> {
            // Reads access and then refresh, the order writeToParcel writes them; a null string
            // here throws, because both fields are non-null.
            override fun createFromParcel(source: Parcel) = OnboardingTokens(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<OnboardingTokens?> = arrayOfNulls(size)
        }
    }
}
