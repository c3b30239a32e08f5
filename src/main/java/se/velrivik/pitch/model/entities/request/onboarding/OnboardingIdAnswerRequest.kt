/*
 * Onboarding answer giving a chosen option id plus the key of the current step.
 */
package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingIdAnswerRequest(
    @SerializedName("answer_option_id")
    val answerOptionId: String,
    @SerializedName("current_step")
    val currentStepKey: String
)
