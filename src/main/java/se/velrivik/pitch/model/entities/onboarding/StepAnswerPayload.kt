/*
 * Contract for turning a step's answer payload into a displayable Answer, possibly null.
 */
package se.velrivik.pitch.model.entities.onboarding

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

interface StepAnswerPayload {

    fun getAsAnswerForDisplay(step: Step): Answer?
}
