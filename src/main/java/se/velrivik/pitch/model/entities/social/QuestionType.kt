/*
 * Lists the question kinds; Gson reads and writes each one by its JSON name, and textVal repeats
 * that same string.
 */
package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

enum class QuestionType(val textVal: String) {
    @SerializedName("polls")
    POLL("polls"),

    @SerializedName("quizzes")
    QUIZ("quizzes"),

    @SerializedName("man_of_the_match")
    MAN_OF_THE_MATCH("man_of_the_match")
}
