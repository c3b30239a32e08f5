/*
 * Models a quiz question that holds its steps and a running score, and whose fields map to JSON
 * names through Gson annotations. answerOnQuestion records each answer on its step and raises the
 * score when the step checks correct; endQuiz then finishes the score and marks the quiz answered,
 * and getResultText picks a message from that score. canAccess turns the current user into a
 * LiveData access flag for premium quizzes. For sharing, getExtras supplies the title and a
 * "correct/total" score, which fill the share texts and the cached BranchUniversalObject.
 */
package se.velrivik.pitch.model.entities.social

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import be.cymevel.appsupporter.R
import java.io.Serializable
import java.util.Date
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent

/**
 * The score defaults to a QuizScore out of steps.size, so a quiz with 5 steps starts scored out of
 * 5; the null passed to Question is positional.
 */
class Quiz(
    type: QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    @SerializedName("participants") val participants: Int? = null,
    @SerializedName("published") val published: Boolean? = null,
    @SerializedName("steps") val steps: List<QuizQuestion> = emptyList(),
    @SerializedName("score") var score: QuizScore? = QuizScore(totalAnswers = steps.size),
    publishedAt: Date?
) : Question(
    type = type,
    title = title,
    id = id,
    answered = answered,
    authorId = authorId,
    backgroundImage = backgroundImage,
    premium = premium,
    teamId = teamId,
    null,
    publishedAt = publishedAt
), Serializable, ShareableContent {

    companion object {
        /**
         * With no steps, this quiz's default score has totalAnswers 0, and its id and teamId are
         * both -1.
         */
        val DUMMY_QUIZ = Quiz(
            type = QuestionType.QUIZ,
            title = "",
            id = -1,
            answered = false,
            authorId = "",
            backgroundImage = null,
            premium = false,
            teamId = -1L,
            publishedAt = null
        )

        /**
         * Ten seconds for each question.
         */
        const val QUIZ_QUESTION_DURATION_MS = 10000L

        fun binding(
            fragment: Fragment,
            onOpenQuiz: ItemBindingDefaults<Quiz>,
            onShareQuiz: ItemBindingDefaults<Quiz>,
            onSubscribeClick: ClickAction
        ): ItemBinding<Question> {
            return ItemBinding.builder<Question>(R.layout.listitem_quiz).apply {
                // Only items of type QUIZ take this layout, so a mixed list of Question items can
                // hold this binding next to others.
                setHandler { it.type == QuestionType.QUIZ }
                // Data binding variable ids of the item and its click handlers
                setItemVariableId(84)
                putExtra(154, onOpenQuiz)
                putExtra(167, onShareQuiz)
                putExtra(170, onSubscribeClick)
                // The binding observes LiveData such as canAccess for as long as the fragment's
                // view lives, not the fragment itself.
                setLifecycleOwner(fragment.viewLifecycleOwner)
            }.build()
        }
    }


    // Not serialized, as a LiveData can't be: a quiz read back from its Serializable argument
    // builds it again on the first read.
    @Transient
    private var canAccessData: LiveData<Boolean>? = null

    /**
     * The mapped LiveData is made once and then reused; a free quiz is always accessible, while a
     * premium one needs a non-null user whose canAccessPremiumContent is true, so a null user gets
     * false.
     */
    val canAccess: LiveData<Boolean>
        get() = canAccessData ?: CurrentUser.userLiveData.map { currentUser: User? ->
            if (premium) {
                currentUser?.canAccessPremiumContent == true
            } else true
        }.also { canAccessData = it }

    /**
     * A QUIZ with id 42 gives "QUIZ/42", which also serves as the Branch canonical identifier.
     */
    override val deeplinkPath get() = "${type.name}/$id"

    override val overrideLink: String? get() = null

    override val objectId: String get() = id.toString()

    override val contentType: String get() = type.name

    override val apiVariant: String? get() = null

    override val isBranchObjectPremium: Boolean get() = premium

    /**
     * An unknown questionId changes nothing, and the score rises only when the found step checks
     * correct after the answer is recorded.
     */
    fun answerOnQuestion(questionId: Int, answerId: Int) {
        val question = steps.find { it.id == questionId }
        question?.questionAnswered(answerId)
        if (question?.checkCorrect() == true) {
            score?.answeredCorrect()
        }
    }

    /**
     * Marks the quiz answered even when there is no score to end.
     */
    fun endQuiz(result: Int) {
        score?.endQuiz(result)
        answered = true
    }

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    @Transient
    private var buo: BranchUniversalObject? = null
    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject {
        // The object is built once, so later calls keep the first call's index modes and its
        // description, including the score as it stood then.
        var buo = this.buo
        if (buo == null) {
            buo = BranchUniversalObject()
            buo.setCanonicalIdentifier(deeplinkPath)
            buo.setCanonicalUrl("" + deeplinkPath)
            buo.setTitle(title)
            backgroundImage?.let { buo.setContentImageUrl(it) }
            // The description fills the share_quiz_description template from getExtras, so it
            // carries the title and the score.
            buo.setContentDescription(ShareTextFormatter.format(
                context.getString(R.string.share_quiz_description),
                getExtras(context)
            ))
            buo.setContentIndexingMode(contentIndexMode)
            buo.setLocalIndexMode(localIndexMode)
            this.buo = buo
        }
        return buo
    }

    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> {
        // Quiz values go in over the defaults; 3 correct out of 5 gives "3/5", and a null score
        // gives null.
        val extras = ShareableContent.ShareDefaults.defaultExtras(context)

        extras[ShareExtraKey.TITLE] = title
        extras[ShareExtraKey.QUIZ_SCORE] = score?.let {
            "${it.correctAnswers}/${it.totalAnswers}"
        }

        return extras
    }

    /**
     * Returns a string resource id. With 0 steps and 0 correct, 0 equals 0 and counts as flawless,
     * while a null score leaves the total null and falls to the "do better" text.
     */
    fun getResultText(): Int {
        val correctAnswers = score?.correctAnswers ?: 0
        val flawless = correctAnswers == score?.totalAnswers

        return when {
            flawless -> R.string.bravo_aslan_result
            correctAnswers == 0 -> R.string.you_can_do_better_result
            else -> R.string.not_bad_result
        }
    }

    /**
     * Fills the share_quiz_text template from the same extras as the description.
     */
    override fun getLinkTextPrefix(context: Context): String {
        return ShareTextFormatter.format(
            context.getString(R.string.share_quiz_text),
            getExtras(context)
        )
    }

    override fun getLinkTextSuffix(context: Context): String {
        return ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)
    }
}
