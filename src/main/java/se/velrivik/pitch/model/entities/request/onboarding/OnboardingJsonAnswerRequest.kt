package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.JsonElement as k_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the answer as a k_2 value rather than text, tagged "answer_json".
 */
data class OnboardingJsonAnswerRequest(
    @b_2("answer_json")
    val answerJson: k_2,
    @b_2("current_step")
    val currentStepKey: String
)
