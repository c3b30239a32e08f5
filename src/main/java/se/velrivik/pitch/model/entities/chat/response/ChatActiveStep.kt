/*
 * Holds one chat response: earlier noninteractive steps, an optional interactive step, tokens and
 * step counters, mapped from JSON by Gson. getFullStepsList merges these into one ordered list
 * with the interactive step last.
 */
package se.velrivik.pitch.model.entities.chat.response

import se.velrivik.pitch.model.entities.response.OnboardingTokens
import com.google.gson.annotations.SerializedName

data class ChatActiveStep(
    @SerializedName("noninteractive_steps")
    val history: List<ChatStep>? = null,
    @SerializedName("interactive_step")
    val active: ChatStep? = null,
    @SerializedName("tokens")
    val token: OnboardingTokens? = null,
    @SerializedName("step_number")
    val stepNumber: Int = 0,
    @SerializedName("total_step_count")
    val totalStepCount: Int = 0
) {
    companion object {

        fun mockSmaInitMessages() =
            ChatActiveStep(
                history = ChatStep.mockSmaInitStepHistory(),
                active = ChatStep.mockSmaActiveStep()
            )
    }

    fun getFullStepsList(): List<ChatStep> {
        // Copies history into a new list so adding never changes it; null history starts empty.
        val steps = history?.toMutableList() ?: mutableListOf()
        active?.let {
            // The interactive step is appended as a copy marked active, carrying the step counters
            val activeStep = it.copy(
                active = true,
                currentStepNumber = stepNumber,
                totalSteps = totalStepCount
            )
            steps.add(activeStep)
        }
        // Two history steps plus an active one give three items, the last carrying stepNumber as
        // currentStepNumber.
        return steps
    }
}
