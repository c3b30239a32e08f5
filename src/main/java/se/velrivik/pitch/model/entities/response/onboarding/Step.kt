/*
 * Defines the fixed set of onboarding and send-me-anything chat steps as an enum. Each constant
 * bundles the keyboard to show, whether a card is needed, the answer types it offers, a stepId and
 * a function that reorders or replaces the option list. Gson maps incoming step names to constants
 * through @SerializedName, and constants without one fall back to their own name. A step can be
 * found again by stepId through getStepById, or turned into a key string through keyName. Callers
 * should read the keyboard through stepKeyboard, which binds it to the step first, and pass the
 * options together with the current ChatStep through answerOptionsMapper to get the list to use.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.EmailValidator
import com.google.gson.annotations.SerializedName

/**
 * Every argument has a default, so bare constants such as SMA_START get no keyboard, no answer
 * types, the default stepId and a mapper that returns the options unchanged. Arguments are
 * evaluated once, when the enum is initialized: SELECT_FAVORITE_PLAYER's shouldShowLogin copies
 * AnalyticsHelper's isEnabled at that moment and does not follow later changes. Mappers using
 * sortedByDescending, as on the consent and club-update steps, put later Answer.Type values first.
 * SEND_CONFIRMATION sorts its options and then appends a local EDIT answer, so EDIT always ends
 * the list.
 */
enum class Step(val needCard: Boolean = false,
                val keyboard: ChatKeyboard? = null,
                val availableAnswers: List<Answer.Type> = emptyList(),
                val stepId: String = "",
                val shouldShowLogin: Boolean = false,
                //Sometimes we need to change answers/options order for some specific steps
                val answerOptionsMapper: (List<Answer>, chatStep: ChatStep) -> List<Answer> = { options, _ -> options }) {

    // Only WELCOME, SELECT_TYPE and SEND_CONFIRMATION fill availableAnswers. The two consent steps
    // below mark POSITIVE as selected, and their answerValidator returns false for a NEGATIVE
    // answer.
    @SerializedName("welcome")
    WELCOME(
        stepId = "onboarding_welcome_image",
        keyboard = ChatKeyboards.OptionsList(),
        answerOptionsMapper = { options, _ -> options.sortedBy { it.type } },
        availableAnswers = listOf(
            Answer.Type.POSITIVE,
            Answer.Type.NEGATIVE,
            Answer.Type.LOG_IN
        )
    ),

    @SerializedName("onboarding_want_to_get_one")
    ONBOARDING_WANT_TO_GET_ONE(
        stepId = "onboarding_want_to_get_one",
        keyboard = ChatKeyboards.OptionsList()
    ),

    @SerializedName("onboarding_do_you_have_an_account")
    ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT(
        stepId = "onboarding_do_you_have_an_account",
        keyboard = ChatKeyboards.OptionsList()),

    @SerializedName("select_social_auth_sign_up")
    SELECT_SOCIAL_AUTH_SIGN_UP(
        stepId = "onboarding_oauth_sign_up",
        keyboard = ChatKeyboards.SocialAuth
    ),

    @SerializedName("select_social_auth_log_in")
    SELECT_SOCIAL_AUTH_LOG_IN(
        stepId = "onboarding_oauth_log_in",
        keyboard = ChatKeyboards.SocialAuth
    ),


    @SerializedName("select_favorite_player")
    SELECT_FAVORITE_PLAYER(
        stepId = "onboarding_choose_favorite_player",
        keyboard = ChatKeyboards.FavouritePlayer,
        shouldShowLogin = AnalyticsHelper.instance.isEnabled
    ),

    @SerializedName("input_user_name")
    INPUT_USER_NAME(
            needCard = true,
            stepId = "onboarding_add_first_name",
            keyboard = ChatKeyboards.InputName
    ),

    @SerializedName("input_user_surname")
    INPUT_USER_SURNAME(
            needCard = true,
            stepId = "onboarding_add_last_name",
            keyboard = ChatKeyboards.InputName
    ),

    @SerializedName("select_jersey")
    SELECT_JERSEY(
        needCard = true,
        stepId = "onboarding_select_jersey",
        keyboard = ChatKeyboards.SelectGender
    ),

    @SerializedName("select_birthday")
    SELECT_BIRTHDAY(
        stepId = "onboarding_select_birthday",
        keyboard = ChatKeyboards.SelectBirthday
    ),

    @SerializedName("accept_terms_and_conditions")
    ACCEPT_TERMS_CONDITIONS(
            stepId = "onboarding_toc",
            keyboard = ChatKeyboards.OptionsList(
                    isSelected = { it.type == Answer.Type.POSITIVE },
                    answerValidator = { it.type != Answer.Type.NEGATIVE }
            ),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type } }
    ),

    @SerializedName("accept_privacy_policy")
    ACCEPT_PRIVACY_POLICY(
            stepId = "onboarding_privacy_policy",
            keyboard = ChatKeyboards.OptionsList(
                    isSelected = { it.type == Answer.Type.POSITIVE },
                    answerValidator = { it.type != Answer.Type.NEGATIVE }
            ),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type } }
    ),

    @SerializedName("input_phone_number")
    INPUT_PHONE_NUMBER(
            stepId = "onboarding_phone_number",
            keyboard = ChatKeyboards.InputPhone
    ),

    @SerializedName("onboarding_validate_otp_code")
    INPUT_OTP_NUMBER(
            stepId = "onboarding_validate_otp_code",
            keyboard = ChatKeyboards.InputPhone
    ),

    @SerializedName("input_email")
    INPUT_EMAIL(
            stepId = "onboarding_email",
            keyboard = ChatKeyboards.InputEmail(R.string.hint_enter_email, { EmailValidator.isValid(it) }, false)
    ),

    @SerializedName("onboarding_password")
    ONBOARDING_CREATE_PASSWORD(
            stepId = "onboarding_password",
            keyboard = ChatKeyboards.InputCreatePassword(false)
    ),

    @SerializedName("allow_club_updates")
    ALLOW_CLUB_UPDATES(
        stepId = "onboarding_allow_updates",
        keyboard = ChatKeyboards.OptionsList(
            isSelected = { it.type == Answer.Type.POSITIVE }
        ),
        answerOptionsMapper = { options, _ -> options.sortedByDescending { it.type } }
    ),

    @SerializedName("onboarding_ready_render")
    ONBOARDING_COMPLETE,

    //SEND ME ANYTHING flow

    SMA_START,

    @SerializedName("sma_content_input")
    SELECT_TYPE(
        stepId = "sma_content_input",
        keyboard = ChatKeyboards.OptionsList(),
        answerOptionsMapper = { options, chatStep ->
            if (chatStep.premium && CurrentUser.getCurrentUser()?.canAccessPremiumContent != true) {
                // This branch runs when the content is premium and the user is missing or
                // canAccessPremiumContent is false or null, because only an exact true counts as
                // access. All server options are dropped and replaced by one local OPEN_PREMIUM
                // answer.
                listOf(Answer.makeLocal(R.string.subscribe_to_read_message, SELECT_TYPE, Answer.Type.OPEN_PREMIUM))
            } else {
                // Otherwise the server options are kept and ordered by Answer.Type, the same rule
                // WELCOME uses.
                options.sortedBy { it.type }
            }
        },
        availableAnswers = listOf(
            Answer.Type.AUDIO,
            Answer.Type.VIDEO,
            Answer.Type.IMAGE,
            Answer.Type.TEXT,
            Answer.Type.OPEN_PREMIUM
        )
    ),

    SEND_MEDIA_ATTACHMENT,

    SEND_TEXT_ATTACHMENT(
        stepId = "send_attachment",
        keyboard = ChatKeyboards.SMAInputText(
            hint = R.string.message,
            validator = { it.isNotBlank() },
            canGoBack = true,
            stepId = "sma_content_input"
        )
    ),

    @SerializedName("sma_accept_usage")
    SEND_CONFIRMATION(
        stepId = "sma_accept_usage",
        keyboard = ChatKeyboards.OptionsList(),
        answerOptionsMapper = { options, _ ->
            options.sortedBy { it.type } + listOf(Answer.makeLocal(R.string.sma_edit_button, SEND_CONFIRMATION, Answer.Type.EDIT))
        },
        availableAnswers = listOf(
            Answer.Type.POSITIVE,
            Answer.Type.NEGATIVE,
            Answer.Type.EDIT
        )
    ),

    @SerializedName("sma_title")
    SMA_ENTER_TITLE(
        stepId = "sma_title",
        keyboard = ChatKeyboards.SMAInputText(
            hint = R.string.send_me_anything_enter_title_hint,
            validator = { it.isNotBlank() },
            canGoBack = false,
            stepId = "sma_title"
        )
    ),

    @SerializedName("sma_complete")
    SMA_COMPLETE(
        stepId = "sma_complete"
    );

    companion object {

        /**
         * Each id embeds the stepId of its social auth step, onboarding_oauth_sign_up or
         * onboarding_oauth_log_in.
         */
        const val PHONE_OPTION_SOCIAL_PROVIDER_SIGN_UP_ANSWER_ID = "ans_onboarding_oauth_sign_up_positive_1"
        const val PHONE_OPTION_SOCIAL_PROVIDER_LOG_IN_ANSWER_ID = "ans_onboarding_oauth_log_in_log_in_1"

        /**
         * Scans all constants in declaration order and returns the first whose stepId matches, so
         * a repeated stepId always resolves to the earlier constant. It matches stepId only, not
         * the serialized name or keyName: "onboarding_toc" gives ACCEPT_TERMS_CONDITIONS, while
         * "accept_terms_and_conditions" gives null.
         */
        fun getStepById(stepId: String): Step? {
            values().forEach { currentStep ->
                if (currentStep.stepId == stepId) {
                    return currentStep
                }
            }

            // Reached only when no constant has this stepId.
            return null
        }
    }

    // The when is exhaustive without an else branch, so adding a constant fails to compile until
    // it gets a key here. Most keys equal the @SerializedName value, but a few differ, and
    // SELECT_TYPE's key equals its stepId.
    val keyName: String
        get() = when (this) {
            WELCOME -> "welcome"
            SELECT_SOCIAL_AUTH_SIGN_UP -> "select_social_auth_sign_up"
            SELECT_SOCIAL_AUTH_LOG_IN -> "select_social_auth_log_in"
            SELECT_FAVORITE_PLAYER -> "select_favorite_player"
            INPUT_USER_NAME -> "input_user_name"
            INPUT_USER_SURNAME -> "input_user_surname"
            SELECT_JERSEY -> "select_jersey"
            SELECT_BIRTHDAY -> "select_birthday"
            ACCEPT_TERMS_CONDITIONS -> "accept_terms_and_conditions"
            ACCEPT_PRIVACY_POLICY -> "accept_privacy_policy"
            INPUT_PHONE_NUMBER -> "input_phone_number"
            // This differs from the serialized name, onboarding_validate_otp_code.
            INPUT_OTP_NUMBER -> "input_otp_number"
            INPUT_EMAIL -> "input_email"
            ONBOARDING_CREATE_PASSWORD -> "onboarding_password"
            ALLOW_CLUB_UPDATES -> "allow_club_updates"
            // This differs from the serialized name, onboarding_ready_render.
            ONBOARDING_COMPLETE -> "onboarding_complete"
            // SMA_START has no serialized name, so this key is defined only here.
            SMA_START -> "sma_start"
            SELECT_TYPE -> "sma_content_input"
            // Both attachment steps share one key, so keyName alone cannot tell them apart.
            SEND_MEDIA_ATTACHMENT, SEND_TEXT_ATTACHMENT -> "send_attachment"
            SEND_CONFIRMATION -> "sma_accept_usage"
            SMA_ENTER_TITLE -> "sma_title"
            SMA_COMPLETE -> "sma_complete"
            ONBOARDING_WANT_TO_GET_ONE -> "onboarding_want_to_get_one"
            ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT -> "onboarding_do_you_have_an_account"
        }

    // Each constant's keyboard value is created once and can be shared between steps. For example,
    // both name steps use ChatKeyboards.InputName, both phone steps use InputPhone, and both
    // social steps use SocialAuth.
    val stepKeyboard: ChatKeyboard?
        get() {
            // Rebinding on every read points a shared keyboard at the step asking for it. Reading
            // keyboard directly skips this binding.
            keyboard?.setupStep(this)
            // Returns the same instance each time. It is null for steps built without a keyboard,
            // in which case the safe call above skips setupStep.
            return keyboard
        }
}
