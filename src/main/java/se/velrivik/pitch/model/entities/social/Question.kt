/*
 * Serves as the base for polls, quizzes and man-of-the-match questions. Gson fills it from JSON,
 * and it is Serializable, so instances can be passed whole.
 */
package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

abstract class Question(
    @SerializedName("type") var type: QuestionType,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Long,
    @SerializedName("answered") var answered: Boolean,
    @SerializedName("authorId") val authorId: String? = null,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("team_id") val teamId: Long,
    @SerializedName("match_id") val matchId: Long?,
    @Transient var shared: Boolean = false,
    @SerializedName("published_at")
    val publishedAt: Date? = null
) : Serializable {
    /**
     * For example, QUIZ with id 42 gives "QUIZ 42", so a poll and a quiz with the same id still
     * get different keys.
     */
    val complexKey: String
        get() = "${type.name} $id"

    open fun isAnswered() = answered

    /**
     * Fields are joined with no separator, as in "type=POLLtitle=...", and shared and publishedAt
     * are left out.
     */
    override fun toString(): String {
        return "type=$type" +
                "title=$title" +
                "id=$id" +
                "answered=$answered" +
                "authorId=$authorId" +
                "backgroundImage=$backgroundImage" +
                "premium=$premium" +
                "teamId=$teamId" +
                "matchId=$matchId"
    }
}
