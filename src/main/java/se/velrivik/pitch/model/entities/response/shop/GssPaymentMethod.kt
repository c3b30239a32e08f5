/*
 * A payment method with id, name and type, parsed by Gson and made Parcelable by writing the
 * fields in order and reading them back in that order.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GssPaymentMethod(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GssPaymentMethod> = object :
            Parcelable.Creator<GssPaymentMethod> {
            override fun createFromParcel(source: Parcel): GssPaymentMethod {
                return with(source) {
                    // Positional reads: id, then name, then type, matching writeToParcel;
                    // readString()!! throws if a null string is read.
                    GssPaymentMethod(readInt(), readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<GssPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(type)
        }
    }
}
