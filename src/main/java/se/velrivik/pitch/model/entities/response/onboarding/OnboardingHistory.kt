/*
 * Gson-parsed onboarding history whose messages are turned into Answer or Question reactions,
 * while its step counts decide completion.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingHistory(
  @SerializedName("last_answered_step_number") val lastAnsweredStepNumber: Int,
  @SerializedName("total_steps") val totalSteps: Int,
  @SerializedName("messages") val messages: List<HistoryItem>?
) {

  /**
   * Reads only the first message's step, giving null when messages is null or empty.
   */
  fun getStep() = messages?.firstOrNull()?.step

  fun getReactions(): List<Reaction> = messages?.map {
    when (it.type) {
      // Only ANSWER items become Answer, with type set to null and contact fields dropped; any
      // other type, null included, becomes a Question.
      Reaction.Type.ANSWER -> Answer(
          id = it.id,
          text = it.text,
          type = null,
          imageUrl = it.imageUrl,
          createdAt = it.insertedAt,
          step = it.step
      )
      else -> Question(
          id = it.id,
          text = it.text,
          type = it.type,
          imageUrl = it.imageUrl,
          createdAt = it.insertedAt,
          mContactName = it.contactName,
          mContactAvatarUrl = it.contactAvatarUrl,
          step = it.step
      )
    }
  } ?: emptyList()

  /**
   * With totalSteps 5, this is true only when lastAnsweredStepNumber is 4.
   */
  fun isOnboardingComplete() = lastAnsweredStepNumber == totalSteps - 1

  companion object {
    fun createDummySMAHistory() = OnboardingHistory(0, 5, emptyList())
  }
}
