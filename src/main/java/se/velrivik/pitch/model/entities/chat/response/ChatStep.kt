/*
 * Models one chat step that Gson reads from JSON, and derives what the chat shows for it. The
 * string stepId is mapped to a Step, which supplies an input keyboard and may reshape the answer
 * options. The private selectedAnswer is the only mutable state: answer() and clearAnswer() change
 * it. That change decides whether keyboard returns a keyboard and whether an answer bubble appears
 * in reactions. The companion builds fixed steps locally, without JSON.
 */
package se.velrivik.pitch.model.entities.chat.response

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.ChatStepMapper
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.model.entities.response.onboarding.Timer
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

data class ChatStep(
    @SerializedName("actor") val contact: Contact?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("sent_at") val createdAt: Long?,
    @SerializedName("expires_at") val expiresAt: Long? = System.currentTimeMillis(),
    @SerializedName("selected_answer") private var selectedAnswer: Answer?,
    @SerializedName("answer_options") val answerOptions: List<Answer>,
    @SerializedName("id") val stepId: String,
    @SerializedName("blur_free_user") val premium: Boolean,
    val active: Boolean = false,
    val currentStepNumber: Int = 0,
    val totalSteps: Int = 0
) {
    /**
     * Computed once at construction by checking the mapper's id list, so later changes to that
     * list do not affect this step.
     */
    val hasTimer = ChatStepMapper.hasTimerMessageIdList.contains(stepId)
    // Premium steps are only accessible to users with premium content access.
    val canAccessSMA = !premium || CurrentUser.getCurrentUser()?.canAccessPremiumContent == true
    /**
     * Author of the step, shown as the chat sender.
     */
    data class Contact(
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("avatar_url") val imageUrl: String?
    ) {
        /**
         * Null parts render as the text "null", e.g. firstName "Ana" and lastName null give "Ana
         * null".
         */
        val name: String get() = "$firstName $lastName"
    }

    /**
     * For future step logic we are using response StepId parameter,
     * So here we are assigning possible step objects to answer items.
     * NOTE: Some steps can have their own new implementation if we need to manipulate possible answers.
     * */
    private val stepAnswerOptions: List<Answer>
        get() {
            // Each option is copied with this step's Step and id, so an answer knows which step it
            // belongs to while answerOptions itself stays unchanged.
            val possibleAnswers = answerOptions.map { it.copy(step = step, stepId = stepId) }
            // A step with its own mapper may replace the list; an unknown id (step null) or a step
            // without a mapper keeps the copies.
            return step?.answerOptionsMapper?.invoke(possibleAnswers, this) ?: possibleAnswers
        }
    /**
     * Recomputed on every read, and any id not listed, e.g. "timer", "sma_attach" or "", yields
     * null.
     */
    val step: Step? get() = when (stepId) {
        "onboarding_validate_otp_code" -> Step.INPUT_OTP_NUMBER
        "onboarding_welcome_image" -> Step.WELCOME
        "onboarding_choose_favorite_player" -> Step.SELECT_FAVORITE_PLAYER
        "onboarding_want_to_get_one" -> Step.ONBOARDING_WANT_TO_GET_ONE
        "onboarding_select_jersey" -> Step.SELECT_JERSEY
        "onboarding_phone_number" -> Step.INPUT_PHONE_NUMBER
        "onboarding_toc" -> Step.ACCEPT_TERMS_CONDITIONS
        "onboarding_privacy_policy" -> Step.ACCEPT_PRIVACY_POLICY
        "onboarding_do_you_have_an_account" -> Step.ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT
        "onboarding_email" -> Step.INPUT_EMAIL
        "onboarding_add_first_name" -> Step.INPUT_USER_NAME
        "onboarding_add_last_name" -> Step.INPUT_USER_SURNAME
        "onboarding_select_birthday" -> Step.SELECT_BIRTHDAY
        "onboarding_password" -> Step.ONBOARDING_CREATE_PASSWORD
        "onboarding_allow_updates" -> Step.ALLOW_CLUB_UPDATES
        "onboarding_ready_render" -> Step.ONBOARDING_COMPLETE
        "sma_content_input" -> Step.SELECT_TYPE
        "sma_title" -> Step.SMA_ENTER_TITLE
        "sma_accept_usage" -> Step.SEND_CONFIRMATION
        "sma_complete" -> Step.SMA_COMPLETE
        "send_attachment" -> Step.SEND_TEXT_ATTACHMENT
        "onboarding_oauth_sign_up" -> Step.SELECT_SOCIAL_AUTH_SIGN_UP
        "onboarding_oauth_log_in" -> Step.SELECT_SOCIAL_AUTH_LOG_IN
        else -> {
            null
        }
    }
    /**
     * createdAt is taken as milliseconds since the epoch.
     */
    val createdAtDate get() = if (createdAt != null) Date(createdAt) else null

    /**
     * Read access for the private field, which is only changed through answer and clearAnswer.
     */
    fun getSelectedAnswer(): Answer? = selectedAnswer

    fun answer(answer: Answer){
        selectedAnswer = answer
    }

    fun clearAnswer() {
        selectedAnswer = null
    }
    /**
     * We assign keyboard for non-answered steps, for universal send of the answers.
     * */
    val keyboard: ChatKeyboard? get() {
        // An answered step gets no input keyboard.
        if(selectedAnswer != null) return null
        // The step's keyboard has its options reset to this step's options on every read; a null
        // step gives no keyboard.
        return step?.stepKeyboard?.also { it.setupAnswerOptions(stepAnswerOptions) }
    }
    val reactions: List<Reaction> get() {
        val reaction = ChatStepMapper.mapToReaction(this)

        // Fixed order: the step's own reaction, then a timer, then the chosen answer;
        // filterNotNull drops empty slots, leaving zero to three items.
        return arrayOfNulls<Reaction>(3).apply {
            // A question of type NO_MESSAGE is hidden.
            this[0] = if (reaction is Question && reaction.type == Reaction.Type.NO_MESSAGE) null else reaction
            // A timer appears only when the id is literally "timer" and expiresAt is set; its id
            // becomes "timertimer".
            this[1] = if (expiresAt != null && stepId == "timer") {
                Timer("${stepId}timer", null, Date(expiresAt))
            } else null
            // Void answers are hidden; otherwise the selected answer (possibly null) is stamped
            // with this step's creation date before mapping, which changes that Answer object.
            this[2] = if(selectedAnswer?.type == Answer.Type.VOID) null else
                ChatStepMapper.mapAnswerToReaction(selectedAnswer?.apply {
                    createdAt = createdAtDate
                })
        }.filterNotNull()
    }

    companion object {
        /**
         * Both intro messages have an empty id, so step is null and neither has a keyboard.
         */
        fun mockSmaInitStepHistory(): List<ChatStep> = listOfNotNull(
            ChatStep(
                ChatStep.Contact(null, null, null),
                null,
                "Hey Alex, I’m looking for a cool content from today’s match - do you have some? Send it to me!",
                null,
                null,
                null,
                emptyList(),
                "",
                false
            ),
            ChatStep(
                ChatStep.Contact(null, null, null),
                null,
                "It can be a photo, video, audio or even text. I will post the best content in the app and I will notify you about it :)",
                null,
                null,
                null,
                emptyList(),
                "",
                false
            ),
        )
        /**
         * Expires one day after creation; "sma_attach" is not in the step table, so step is null.
         */
        fun mockSmaActiveStep(): ChatStep = ChatStep(
            ChatStep.Contact(null, null, null), null,
            "Radamel Falcao set timer for this request to 24 hours", null,
            System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1), null,
            Answer.createDummyAnswerOptions(), "sma_attach", false
        )
        fun mockEmptySmaHistory(): List<ChatStep> = emptyList()
        /**
         * The given answer is the only option, and "send_attachment" maps to SEND_TEXT_ATTACHMENT.
         */
        fun attachTextStep(textStepAnswer: Answer) = ChatStep(null, null, null, null, null, null,
            listOf(textStepAnswer), "send_attachment", false)
        /**
         * "sma_accept_usage" maps to SEND_CONFIRMATION, and the options come from the dummy
         * confirm list.
         */
        fun mockConfirmStep(contact: Contact?): ChatStep = ChatStep(contact, null, "Alex, do you confirm that we can use the content you just sent in our app?", null, null, null,
            Answer.createDummyConfirmOptions(), "sma_accept_usage", false)
    }
}
