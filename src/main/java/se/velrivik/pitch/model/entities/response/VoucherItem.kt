/*
 * Holds one voucher parsed from JSON through the Gson field names and passes it between Android
 * components as a Parcelable. writeToParcel and the nested Creator must write and read the fields
 * in the same order: id, four strings, then the optional used date. The used date drives both the
 * used flag and the formatted text.
 */
package se.velrivik.pitch.model.entities.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import com.google.gson.annotations.SerializedName

data class VoucherItem(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("discount_code")
    val discountCode: String,
    @field:SerializedName("discount_amount")
    val discountAmount: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("used_at")
    val usedAt: Date?
) : Parcelable {

    /**
     * Set once from usedAt when the constructor runs, so it is true exactly when a used date was
     * given.
     */
    val isUsed: Boolean = usedAt != null

    /**
     * Builds a new formatter on each read, using the default locale and time zone, and gives
     * two-digit day, month, four-digit year and 24-hour time; it is null while unused.
     */
    val usedAtText: String?
        @SuppressLint("SimpleDateFormat")
        get() = usedAt?.let { SimpleDateFormat("dd/MM/yyyy HH:mm").format(it) }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(discountCode)
        out.writeString(discountAmount)
        out.writeString(title)
        out.writeString(description)
        // The date goes in as a Serializable so that null can round-trip without a separate
        // marker.
        out.writeSerializable(usedAt)
    }

    class Creator : Parcelable.Creator<VoucherItem> {
        override fun createFromParcel(parcel: Parcel): VoucherItem {
            // The four strings are read with non-null assertions, which holds because
            // writeToParcel only writes non-null String fields.
            return VoucherItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<VoucherItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherItem> = Creator()
    }
}
