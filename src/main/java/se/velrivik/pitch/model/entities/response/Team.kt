/*
 * Holds a team that Gson parses through the SerializedName keys, and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, because a Parcel carries no field names.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Team(
    @SerializedName("id") val id: Long,
    @SerializedName("inserted_at") val insertedAt: Date?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("subscription_required_for_chat") val subscriptionRequiredForChat: Boolean,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("web_url") val webUrl: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(id)
        out.writeSerializable(insertedAt)
        out.writeString(name)
        out.writeString(slug)
        // A boolean is written as the int 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (subscriptionRequiredForChat) 1 else 0)
        out.writeSerializable(updatedAt)
        out.writeString(webUrl)
    }

    override fun describeContents()= 0

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                parcel.readLong(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<Team?> = arrayOfNulls(i)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild the object, and JvmField
         * exposes it as a plain static field.
         */
        @JvmField val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
