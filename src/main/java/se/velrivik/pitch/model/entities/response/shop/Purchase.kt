/*
 * Carries the number and text of a shop purchase plus an optional 3-D Secure URL. Gson reads it
 * from JSON, and it is passed between Android components as a Parcelable.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Purchase(
    @SerializedName("number")
    val number: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("")
    val url3ds: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String =
        "Purchase(number=" + number + ", text=" + text + "" + url3ds + ")"

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(number)
        dest.writeString(text)
        // url3ds may be null, and writeString stores that null. createFromParcel reads it back
        // without a non-null assertion, unlike number and text.
        dest.writeString(url3ds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {

            override fun createFromParcel(source: Parcel) = Purchase(
                number = source.readString()!!,
                text = source.readString()!!,
                url3ds = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Purchase>(size)
        }
    }
}
