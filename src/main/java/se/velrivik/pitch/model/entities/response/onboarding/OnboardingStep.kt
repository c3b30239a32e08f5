package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName as b_2

data class OnboardingStep(
    @b_2("answer_options") val answerOptions: List<Answer>,
    @b_2("current_step") val currentStep: Step?,
    @b_2("current_step_number") val currentStepNumber: Int,
    @b_2("id") val id: Long,
    @b_2("messages") val messages: List<Question>,
    @b_2("total_steps") val totalSteps: Int,
    @b_2("language") val langCode: String? = "en"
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
