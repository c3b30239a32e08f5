package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.annotations.SerializedName as b_2

/**
 * Free-text answer. Like the other onboarding requests, it tags currentStepKey "current_step".
 */
data class OnboardingTextAnswerRequest(
    @b_2("answer_text")
    val answer: String,
    @b_2("current_step")
    val currentStepKey: String
)
