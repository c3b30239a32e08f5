package se.velrivik.pitch.model.entities.request.onboarding

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Carries the answer as a JsonElement value rather than text, tagged "answer_json".
 */
data class OnboardingJsonAnswerRequest(
    @SerializedName("answer_json")
    val answerJson: JsonElement,
    @SerializedName("current_step")
    val currentStepKey: String
)
