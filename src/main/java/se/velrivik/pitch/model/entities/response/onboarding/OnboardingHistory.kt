package se.velrivik.pitch.model.entities.response.onboarding

import uk.b_2

data class OnboardingHistory(
  @b_2("last_answered_step_number") val lastAnsweredStepNumber: Int,
  @b_2("total_steps") val totalSteps: Int,
  @b_2("messages") val messages: List<HistoryItem>?
) {

  /**
   * Uses only the first message's step; null when messages is null or empty.
   */
  fun getStep() = messages?.firstOrNull()?.step

  fun getReactions(): List<Reaction> = messages?.map {
    when (it.type) {
      // Only ANSWER becomes an Answer; every other type, including null, becomes a Question.
      Reaction.Type.ANSWER -> Answer(
          id = it.id,
          text = it.text,
          insertedAt = it.insertedAt,
          questionId = it.step
      )
      else -> Question(
          id = it.id,
          text = it.text,
          type = it.type,
          imageUrl = it.imageUrl,
          insertedAt = it.insertedAt,
          name = it.contactName,
          avatar = it.contactAvatarUrl,
          questionId = it.step
      )
    }
  } ?: emptyList()

  /**
   * True when the last answered step equals totalSteps - 1, e.g. step 4 of 5.
   */
  fun isOnboardingComplete() = lastAnsweredStepNumber == totalSteps - 1

  companion object {
    fun createDummySMAHistory() = OnboardingHistory(0, 5, emptyList())
  }
}
