/*
 * Holds one answer option of a quiz question, mapped from JSON by Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order: id, image, correctness flag, order, text.
 */
package se.velrivik.pitch.model.entities.social

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class QuizOption(
		@SerializedName("id") val id: Int,
		@SerializedName("image") val image: String,
		@SerializedName("is_correct") val isCorrect: Boolean,
		@SerializedName("order") val order: Int,
		@SerializedName("text") val text: String
) : Parcelable, Serializable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(image)
		// The Boolean is written as an int, 1 or 0, and reading treats any nonzero value as true.
		out.writeInt((if (isCorrect) 1 else 0).toInt())
		out.writeInt(order)
		out.writeString(text)
	}

	class Creator : Parcelable.Creator<QuizOption> {
		override fun createFromParcel(parcel: Parcel) =
				QuizOption(
						parcel.readInt(),
						parcel.readString()!!,
						parcel.readInt() != 0,
						parcel.readInt(),
						parcel.readString()!!
				)

		override fun newArray(size: Int): Array<QuizOption?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<QuizOption> = Creator()
	}
}
