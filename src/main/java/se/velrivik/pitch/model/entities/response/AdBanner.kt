package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class AdBanner(
    @b_2(value = "identifier") val identifier: String,
    @b_2(value = "image_link") val image_link: String,
    @b_2(value = "link") val link: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Written in the same order Creator reads them back. Only link may be null, because the first
     * two strings are read with !!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(image_link)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<AdBanner> {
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
