/*
 * Holds a quiz question with its options, records the option the user picked and reports whether
 * that pick is correct. userAnswer is @Transient, so Java serialization skips it, and
 * questionAnswered must run before checkCorrect can return true.
 */
package se.velrivik.pitch.model.entities.social

import java.io.Serializable
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

/**
 * A quiz question with its answer options and the option the user picked.
 */
data class QuizQuestion(@SerializedName("id") val id: Int,
                        @SerializedName("image") val image: String,
                        @SerializedName("options") val options: List<QuizOption>,
                        @SerializedName("order") val order: Int,
                        @SerializedName("text") val text: String,
                        @SerializedName("timer") val timer: Int,
                        @SerializedName("type") val type: String,
                        @Transient var userAnswer : QuizOption? = null) : Serializable {

	fun checkCorrect() : Boolean = userAnswer?.isCorrect ?: false

	fun getCorrectAnswer() : QuizOption? = options.firstOrNull ( QuizOption::isCorrect )

	/**
	 * An id that matches no option sets userAnswer back to null, so checkCorrect then returns
	 * false.
	 */
	fun questionAnswered(answerId : Int){
		userAnswer = options.firstOrNull {
			it.id == answerId
		}
	}

	fun getQuestionType() : QuizQuestionType{
		// Any unknown type string falls back to TEXT_ONLY.
		return when(type){
			"with_photo" -> QuizQuestionType.WITH_PHOTO
			"text_only" -> QuizQuestionType.TEXT_ONLY
			"bool" -> QuizQuestionType.BOOL
			"with_gifs" -> QuizQuestionType.WITH_GIFS
			else -> QuizQuestionType.TEXT_ONLY
		}
	}

}
