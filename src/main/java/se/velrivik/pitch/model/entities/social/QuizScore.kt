/*
 * Tracks a quiz result: the correct answers, counted one call at a time, the total, the completion
 * time set when the quiz ends, and a ranking fraction. It is Parcelable, and each nullable field
 * is written behind a 0/1 presence flag that the Creator reads back in the same order.
 */
package se.velrivik.pitch.model.entities.social

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Score of a quiz.
 */
class QuizScore(@SerializedName("better_than") val betterThen: Double? = null,
                @SerializedName("completion_time") var completionTime: Int? = null,
                @SerializedName("correct_answers") var correctAnswers: Int = 0,
                @SerializedName("total_answers") val totalAnswers: Int) : Serializable, Parcelable {

	/**
	 * Turns the fraction into a whole percent by truncating, so 0.456 gives 45 and null gives 0.
	 */
	val percentageBetterThan: Int
		get() = betterThen?.let {
			(it * 100).toInt()
		} ?: 0

	fun answeredCorrect() {
		correctAnswers++
	}

	fun endQuiz(time: Int) {
		this.completionTime = time
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// A 0 flag marks null and has no value after it. A 1 flag is followed by the value, as
		// createFromParcel expects.
		if (betterThen == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(betterThen)
		}
		if (completionTime == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(completionTime!!)
		}
		out.writeInt(correctAnswers)
		out.writeInt(totalAnswers)
	}

	class Creator : Parcelable.Creator<QuizScore> {
		override fun createFromParcel(parcel: Parcel) =
				QuizScore(
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readInt(),
						parcel.readInt()
				)

		override fun newArray(size: Int): Array<QuizScore?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuizScore> = Creator()
	}
}
