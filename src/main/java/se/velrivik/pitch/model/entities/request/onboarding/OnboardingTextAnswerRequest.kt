/*
 * Onboarding answer as free text, sent as "answer_text" beside the current step key.
 */
package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingTextAnswerRequest(
    @SerializedName("answer_text")
    val answer: String,
    @SerializedName("current_step")
    val currentStepKey: String
)
