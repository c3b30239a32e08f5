/*
 * Club team that Gson reads from JSON and that moves between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: id, a presence flag,
 * the external id only if the flag is 1, then slug and name.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClubTeam(
        @field:SerializedName("id") val id: Long,
        @field:SerializedName("external_id") val external_id: Long?,
        @field:SerializedName("slug") val slug: String,
        @field:SerializedName("name") val teamName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubTeam> = Creator()
    }

    class Creator : Parcelable.Creator<ClubTeam> {
        /**
         * slug is read with !!, so it relies on writeToParcel having stored a non-null slug.
         */
        override fun createFromParcel(parcel: Parcel): ClubTeam = with(parcel) {
            // A leading 0 marks a missing external id
            ClubTeam(readLong(), readInt().let { if (it == 0) null else readLong() }, readString()!!, readString())
        }

        override fun newArray(size: Int): Array<ClubTeam?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        with(out) {
            writeLong(id)
            // For external_id 42 the parcel gets 1 then 42; for null it gets only 0, and no long
            // follows.
            if (external_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(external_id)
            }
            writeString(slug)
            writeString(teamName)
        }
    }
}
