/*
 * Wraps the HTML body returned for a 3-D Secure payment step. Gson reads it from JSON, and it is
 * passed between Android components as a Parcelable.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Secure3DInfo(
    @SerializedName("response_html_body")
    val responseHtmlBody: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(responseHtmlBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Secure3DInfo> = object : Parcelable.Creator<Secure3DInfo> {

            override fun createFromParcel(parcel: Parcel): Secure3DInfo {
                // readString may return null, which matches the nullable field, so a parcel
                // written with no body round-trips as null.
                return Secure3DInfo(parcel.readString())
            }

            override fun newArray(size: Int): Array<Secure3DInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
