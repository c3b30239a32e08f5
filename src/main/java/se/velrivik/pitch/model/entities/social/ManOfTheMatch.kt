/*
 * Models a man-of-the-match poll. Its answer options sit in a list, and one LiveData holds the
 * display phase that drives everything else. The phase starts from the constructor flags, then
 * moves to ANSWERED through answer() or to REVEALED through reveal(). questions maps each phase to
 * the options a list should show, and each option derives its selection flag and percentage from
 * that phase and its own vote count. Two shareable objects wrap the same Branch setup under
 * different content types and deep-link paths, and the companion wires a list binding for the poll
 * row with a nested binding for its option rows.
 */
package se.velrivik.pitch.model.entities.social

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import be.cymevel.appsupporter.R
import kotlin.math.roundToInt
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent

class ManOfTheMatch constructor(
    title: String,
    id: Long,
    private val revealed: Boolean,
    backgroundImage: String?,
    teamId: Long,
    val options: MutableList<ManOfTheMatchAnswer>,
    var selectedAnswerId: Int? = null,
    matchId: Long? = null,
    val totalAnswers: Int = 0
) : Question(
    type = QuestionType.MAN_OF_THE_MATCH,
    title = title,
    id = id,
    answered = (selectedAnswerId != null),
    teamId = teamId,
    matchId = matchId,
    backgroundImage = backgroundImage,
    premium = false
    ) {

    /**
     * Deep-link path is the type name, match id and question id joined by slashes; the social
     * variant below uses the POLL type and the question id only.
     */
    val matchBranchObject: ShareableContent = getBranchObject("${type.name}", "${type.name}/$matchId/$id")
    val socialBranchObject: ShareableContent = getBranchObject("POLL", "POLL/$id")

    /**
     * Set once from the constructor flags; later changes go through postValue, so observers
     * receive the new phase on the main thread after the posting call returns.
     */
    val state = MutableLiveData(getInitState())
    /**
     * Recomputed on every phase change: REVEALED keeps only the first option in list order,
     * ANSWERED keeps just the option whose id equals selectedAnswerId as a one-element view, and
     * UNANSWERED shows the whole list.
     */
    val questions = state.map {
        when (it) {
            ManOfTheMatchState.REVEALED -> {
                options.take(1).toList()
            }
            ManOfTheMatchState.ANSWERED -> {
                options.indexOfFirst { it.id == selectedAnswerId }.let { id ->
                    options.subList(id, id + 1)
                }
            }
            else -> options
        }
    }

    /**
     * The anonymous object's getters read this poll's id, title, image and options each time they
     * are called, so both shareable objects stay in step with the poll.
     */
    private fun getBranchObject(typeName: String, dlPath: String): ShareableContent =
        object : ShareableContent {
            // Holds the Branch object built on the first call; later calls return it unchanged,
            // whatever context or index modes they pass.
            private var buo: BranchUniversalObject? = null
            override val contentType: String
                get() = typeName
            override val deeplinkPath: String
                get() = dlPath
            override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
                get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
            override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
                get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
            override val overrideLink: String?
                get() = null
            override val objectId: String
                get() = id.toString()
            override val isBranchObjectPremium: Boolean
                get() = false

            override fun getBranchUniversalObject(
                context: Context,
                contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
                localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
            ): BranchUniversalObject =

                buo ?: BranchUniversalObject().also {
                    it.setCanonicalIdentifier(deeplinkPath)
                    it.setCanonicalUrl(deeplinkPath)
                    it.setTitle(title)
                    backgroundImage?.let { path -> it.setContentImageUrl(path) }
                    // The description is formatted from the extras at build time, so it carries
                    // the option selected when the object was first built.
                    it.setContentDescription(ShareTextFormatter.format(
                        context.getString(R.string.share_poll_description),
                        getExtras(context)
                    ))
                    it.setContentIndexingMode(contentIndexMode)
                    it.setLocalIndexMode(localIndexMode)
                    buo = it
                }

            override fun getLinkTextSuffix(context: Context): String =
                ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)

            override fun getLinkTextPrefix(context: Context): String =
                ShareTextFormatter.format(context.getString(R.string.share_poll_text), getExtras(context))

            // Starts from the shared default extras and adds the selected option's text, which is
            // null when no option matches selectedAnswerId, plus the poll title.
            override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> {
                return ShareableContent.ShareDefaults.defaultExtras(context).apply {
                    put(ShareExtraKey.POLL_OPTION, options.find { it.id == selectedAnswerId }?.text)
                    put(ShareExtraKey.TITLE, title)
                }
            }

            override val apiVariant: String? get() = null
        }

    /**
     * Revealed is checked first, so a poll built with revealed true and a selected answer starts
     * as REVEALED.
     */
    private fun getInitState(): ManOfTheMatchState =
        when {
            revealed -> ManOfTheMatchState.REVEALED
            answered -> ManOfTheMatchState.ANSWERED
            else -> ManOfTheMatchState.UNANSWERED
        }

    /**
     * selectedAnswerId is set before the phase is posted, so mappings that read it on the state
     * change see the new choice. An id not found among the options changes no count but still
     * moves the poll to ANSWERED.
     */
    fun answer(answerId: Int) {
        selectedAnswerId = answerId
        options.find { it.id == answerId }?.answerOnOption()
        state.postValue(ManOfTheMatchState.ANSWERED)
    }

    /**
     * Returns the count given at construction; answer() does not change it.
     */
    fun calculateParticipantsCount(): Int {
        return totalAnswers
    }

    val manOfTheMatchId: Long
        get() = id

    fun reveal() {
        state.postValue(ManOfTheMatchState.REVEALED)
    }

    /**
     * Inner so each option can read the outer poll's state and selectedAnswerId and forward
     * selection and reveal calls to it.
     */
    inner class ManOfTheMatchAnswer(
        @SerializedName("id") val id: Int,
        @SerializedName("answers") var answers: Int,
        @SerializedName("order") val order: Int,
        @SerializedName("text") val text: String
    ) {
        /**
         * Starts at the deserialized count and receives each increment from answerOnOption, which
         * re-runs the mapping in getPercentageAnswered.
         */
        val answersLD = MutableLiveData(answers)

        /**
         * Each call returns a new mapping of the poll's phase, true when this option's id equals
         * selectedAnswerId at the time the phase changes.
         */
        fun isUserAnswer(): LiveData<Boolean> {
            return state.map {
                selectedAnswerId == id
            }
        }

        fun answerOnOption() {
           answers = answers.inc().also { answersLD.postValue(it) }
        }

        val parentPollId: Long
            get() = manOfTheMatchId
        /**
         * Example: 3 votes out of 8 in total gives 3 / 8 * 100 = 37.5, rounded to 38. With a total
         * of zero, the result is 100 or 0 depending on the current isUserAnswer value, and 0 when
         * that value is null.
         */
        fun getPercentageAnswered(): LiveData<Int> = answersLD.map {
            //improve this, what if the user has answered then the value isn't added yet, but we know they voted, so the value would be zero, but we probably don't want that
            val respondents = calculateParticipantsCount()
            if (respondents != 0) {
                (it.toFloat() / respondents * 100).roundToInt()
            } else if (isUserAnswer().value != null) {
                (isUserAnswer().value!!).let { answered -> if (answered) 100 else 0 }
            } else 0
        }

        val isPremium: Boolean
            get() = this@ManOfTheMatch.premium
        fun manOfTheMatchState(): LiveData<ManOfTheMatchState> = state
        fun revealParent(){
            this@ManOfTheMatch.reveal()
        }
        fun selectAnswer() {
            this@ManOfTheMatch.answer(this.id)
        }
        override fun toString(): String {
            return "ManOfTheMatchAnswer(id=$id, answers=$answers, order=$order, text='$text')"
        }
    }

    override fun toString(): String {
        return super.toString() + "answers = $options"
    }

    enum class ManOfTheMatchState {
        UNANSWERED, ANSWERED, REVEALED
    }

    companion object {

        /**
         * Builds the binding for one option row, wrapping onAnswer in a SelectionCallbackWrapper
         * that is stored as a binding extra.
         */
        private fun getAnswerBinding(
            lifecycleOwner: LifecycleOwner,
            onAnswer: (ManOfTheMatchAnswer) -> Unit): ItemBinding<ManOfTheMatchAnswer> =

            ManOfTheMatchAnswerBindingBuilder(R.layout.item_man_of_the_match_question)
                .setItemVariableId(84)
                .setLifecycleOwner(lifecycleOwner)
                .putExtra(117, SelectionCallbackWrapper(onAnswer))
                .build()

        /**
         * Binds only Question items of the MAN_OF_THE_MATCH type and passes the share handler and
         * the nested option binding as extras; both bindings use the same item variable id and the
         * given lifecycle owner.
         */
        fun binding(
            viewLifecycleOwner: LifecycleOwner,
            onShare: ItemBindingDefaults<ManOfTheMatch>,
            onAnswer: (ManOfTheMatchAnswer) -> Unit): ItemBinding<Question> =

            ManOfTheMatchBindingBuilder(R.layout.item_man_of_the_match)
                .setHandler {
                    it.type == QuestionType.MAN_OF_THE_MATCH
                }
                .setItemVariableId(84)
                .putExtra(166, onShare)
                .putExtra(17, getAnswerBinding(viewLifecycleOwner, onAnswer))
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
    }
}
