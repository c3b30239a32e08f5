/*
 * Carries onboarding profile data mapped from JSON by the Gson field names and derives a gender
 * and a favourite-player option from it. It moves between Android components as a Parcelable, so
 * writeToParcel and the Creator must handle the fields in the same order and count.
 */
package se.velrivik.pitch.model.entities.onboarding

import android.os.Parcel
import android.os.Parcelable

import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.chat.AnswerOption

import com.google.gson.annotations.SerializedName

data class OnboardingDetails(

    @field:SerializedName("favorite_player_id")
    val favPlayerId: String?,

        @field:SerializedName("favorite_player_lineup_shirt_number")
    val favPlayerShirt: Int?,

        @field:SerializedName("first_name")
    val firstName: String?,

        @field:SerializedName("last_name")
    val lastName: String?,

        @field:SerializedName("gender")
    val genderString: String?,

        @field:SerializedName("phone_number")
    val phone: String?,

        @field:SerializedName("chat_actor_id")
    val chatActorId: Long
): Parcelable {

    /**
     * Null when genderString is null; otherwise the result of Gender.fromString.
     */
    val gender: Gender?
        get() = genderString?.let { Gender.fromString(it) }

    /**
     * Built only when both the id and the shirt number are present; an id with a null shirt gives
     * null.
     */
    val favoritePlayer: AnswerOption?
        get() = if (favPlayerId != null && favPlayerShirt != null)
            AnswerOption(favPlayerId, "", null, favPlayerShirt, null, null, null)
        else
            null

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(favPlayerId)
            // A presence flag comes before the optional shirt number
            if (favPlayerShirt == null) {
                // For shirt 10 this writes 1 then 10; for null it writes only 0, which the reader
                // relies on.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(favPlayerShirt)
            }
            writeString(firstName)
            writeString(lastName)
            writeString(genderString)
            writeString(phone)
            writeLong(chatActorId)
        }
    }

    class Creator : Parcelable.Creator<OnboardingDetails> {
        /**
         * Reads in write order; the flag int decides whether a second int holds the shirt number.
         */
        override fun createFromParcel(parcel: Parcel) = OnboardingDetails(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<OnboardingDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingDetails> = Creator()
    }
}
