/*
 * Builds the body that submits a finished quiz, mapping each step's id as text to its chosen
 * answer id, together with the completion time.
 */
package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

data class QuizAnswerBody(
    @SerializedName("completion_time") val completionTime: Int?,
    val answers: Map<String, Int?>
) {
    companion object {
        fun bodyFromQuiz(quiz: Quiz): QuizAnswerBody {
            val answers = mutableMapOf<String, Int?>()
            // A step with no answer is kept with a null value, and steps that share an id keep
            // only the last one.
            quiz.steps.forEach { question ->
                answers[question.id.toString()] = question.userAnswer?.id
            }
            // round time to 10th of a second
            val completionTime = quiz.score?.completionTime?.let { it / 100 }
            return if (completionTime != null) {
                QuizAnswerBody(completionTime, answers)
            } else {
                QuizAnswerBody(null, answers)
            }
        }
    }
}
