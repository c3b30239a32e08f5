package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs the chosen answer option's id with the key of the current step.
 */
data class OnboardingIdAnswerRequest(
    @b_2("answer_option_id")
    val answerOptionId: String,
    @b_2("current_step")
    val currentStepKey: String
)
