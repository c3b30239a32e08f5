/*
 * Defines the kinds of answer a user can give to an SMA step as a closed set of payloads. Each
 * payload turns itself into a local Answer, built against the given Step, for display.
 */
package se.velrivik.pitch.model.entities.sma

import se.velrivik.pitch.model.entities.onboarding.StepAnswerPayload
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

sealed class SMAStepAnswerPayload : StepAnswerPayload {

    /**
     * File and Text pass their own string again as makeLocal's fourth argument. Success omits it,
     * so that parameter's default applies.
     */
    data class File(val fileName: String, val answerId: String) : SMAStepAnswerPayload() {
        override fun getAsAnswerForDisplay(step: Step) = Answer.makeLocal(fileName, step, answerId, fileName)
    }

    data class Success(
        val text: String,
        val answerId: String
    ) : SMAStepAnswerPayload() {
        override fun getAsAnswerForDisplay(step: Step) = Answer.makeLocal(text, step, answerId)
    }

    data class Text(val text: String, val answerId: String) : SMAStepAnswerPayload() {
        override fun getAsAnswerForDisplay(step: Step) =
            Answer.makeLocal(text, step, answerId, text)
    }

    /**
     * Redeclared abstract here, so every subclass must build its own display Answer.
     */
    abstract override fun getAsAnswerForDisplay(step: Step): Answer
}
