/*
 * Models the answers a user can give to onboarding steps as a sealed set of payload variants. Each
 * variant turns itself into an Answer for display, mostly through Answer.makeLocal with the step
 * it answers, while Selection copies the chosen Answer. Variants that also implement
 * JsonPayloadHolder build a JsonObject of the fields they carry.
 */
package se.velrivik.pitch.model.entities.onboarding

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import se.velrivik.pitch.model.entities.chat.AnswerOption
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.putAll

sealed class OnboardingStepAnswerPayload : StepAnswerPayload {

    /**
     * Narrows the interface's nullable return, so every onboarding payload must yield an Answer.
     */
    abstract override fun getAsAnswerForDisplay(step: Step): Answer

    data class Password(
        val text: String,
        val answerId: String
    ) : OnboardingStepAnswerPayload() {

        /**
         * Display text is one asterisk per character while the value keeps the raw text, so "abc"
         * shows as "***".
         */
        override fun getAsAnswerForDisplay(step: Step): Answer =
            Answer.makeLocal(text.map { '*' }.joinToString(""), step, answerId, text)
    }

    data class Text(
        val text: String,
        val answerId: String
    ) : OnboardingStepAnswerPayload() {

        override fun getAsAnswerForDisplay(step: Step): Answer =
            Answer.makeLocal(text, step, answerId, text)
    }

    data class Selection(
        val selectedOption: Answer,
        val overrideLocalText: String? = null
    ) : OnboardingStepAnswerPayload() {

        /**
         * Keeps the chosen option's other fields, swaps in overrideLocalText when it is non-null
         * and stamps createdAt with the current time.
         */
        override fun getAsAnswerForDisplay(step: Step): Answer =
            selectedOption.copy(
                text = (overrideLocalText ?: selectedOption.text),
                createdAt = Date()
            )
    }

    data class Birthday(
        val date: Date,
        val birthdayMatchName: String,
        val dateFormat: SimpleDateFormat,
        val answerId: String,
    ) : OnboardingStepAnswerPayload(), JsonPayloadHolder {

        override fun getAsAnswerForDisplay(step: Step): Answer {
            // Display and value use this fixed yyyy-MM-dd pattern regardless of dateFormat, so 5
            // March 1990 becomes "1990-03-05"; only getJsonObject uses the supplied dateFormat.
            val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            return Answer.makeLocal(serverDateFormat.format(date), step, answerId, serverDateFormat.format(date))
        }

        override fun getJsonObject() = JsonObject().apply {
            putAll(
                "birthday" to dateFormat.format(date),
                "player_name" to birthdayMatchName
            )
        }
    }

    data class Player(
        val player: AnswerOption,
        val answerId: String,
    ) : OnboardingStepAnswerPayload(), JsonPayloadHolder {

        /**
         * Shows the player's full name but stores the player's id as the value, the same id that
         * getJsonObject sends.
         */
        override fun getAsAnswerForDisplay(step: Step) =
            Answer.makeLocal(player.fullName, step, answerId, player.id)

        override fun getJsonObject() = JsonObject().apply {
            putAll("favorite_player_id" to player.id)
        }
    }

    data class SocialProvider(
        val provider: AnswerOption,
        val answerId: String,
    ) : OnboardingStepAnswerPayload(), JsonPayloadHolder {
        override fun getAsAnswerForDisplay(step: Step) =
            Answer.makeLocal(provider.fullName, step, answerId, provider.id)

        override fun getJsonObject() = JsonObject().apply {
            putAll("social_provider_id" to provider.id)
        }
    }

    data class UserName(
        val firstName: String,
        val answer: Answer
    ) : OnboardingStepAnswerPayload(), JsonPayloadHolder {

        /**
         * Reuses only the id of the held answer; its other fields are not carried over.
         */
        override fun getAsAnswerForDisplay(step: Step) =
            Answer.makeLocal(firstName, step = step, id = answer.id, value = firstName)

        override fun getJsonObject() = JsonObject().apply {
            putAll("first_name" to firstName)
        }
    }
}
