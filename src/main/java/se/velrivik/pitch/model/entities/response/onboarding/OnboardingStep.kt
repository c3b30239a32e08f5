package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingStep(
    @SerializedName("answer_options") val answerOptions: List<Answer>,
    @SerializedName("current_step") val currentStep: Step?,
    @SerializedName("current_step_number") val currentStepNumber: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("messages") val messages: List<Question>,
    @SerializedName("total_steps") val totalSteps: Int,
    @SerializedName("language") val langCode: String? = "en"
) {
    /**
     * Onboarding progress starts at 0, as the first and second steps are ignored
     * Progress Count = 0 means onboarding has just begun
     */
    fun getProgress() = (currentStepNumber - IGNORE_FIRST_STEPS_PROGRESS_COUNT).coerceAtLeast(0)

    /**
     * Progress Max is the total minus first two steps
     */
    fun getProgressMax() = totalSteps - IGNORE_FIRST_STEPS_PROGRESS_COUNT

    /**
     * Float division: currentStepNumber 5, totalSteps 10 gives 100 * 3 / 8 = 37.5. A max of 0
     * yields NaN or Infinity, not an exception.
     */
    fun getProgressPercentage() = (100f * getProgress() / getProgressMax())

    companion object {
        private const val IGNORE_FIRST_STEPS_PROGRESS_COUNT = 2
    }
}
