/*
 * An ad banner parsed from JSON, with an identifier, an image link and an optional target link. It
 * is Parcelable so it can be passed in an Intent or Bundle. The three strings are written and read
 * back in the same order.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdBanner(
    @SerializedName(value = "identifier") val identifier: String,
    @SerializedName(value = "image_link") val image_link: String,
    @SerializedName(value = "link") val link: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(image_link)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<AdBanner> {
        /**
         * identifier and image_link are asserted non-null with !!, and link may be null.
         */
        override fun createFromParcel(parcel: Parcel): AdBanner {
            return AdBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdBanner> = Creator()
    }
}
