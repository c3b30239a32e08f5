/*
 * Stores one number's placement, with width from the JSON key w and horizontal position from x,
 * and parcels it as two ints.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NumberPlacement(@field:SerializedName("w") val width: Int,
                           @field:SerializedName("x") val xPosition: Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NumberPlacement> = Creator()
    }

    class Creator : Parcelable.Creator<NumberPlacement> {
        override fun createFromParcel(parcel: Parcel): NumberPlacement {
            // Reads width then x in the order writeToParcel writes them; for example, width 12 and
            // x 40 are written as 12, 40 and come back unchanged.
            return NumberPlacement(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<NumberPlacement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(xPosition)
    }
}
