/*
 * Holds one onboarding history message that Gson reads from the JSON keys. Only id and order are
 * non-nullable. OnboardingHistory turns each item into an Answer or a Question, depending on its
 * type.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HistoryItem(
  @SerializedName("contact_avatar_url") val contactAvatarUrl: String?,
  @SerializedName("contact_name") val contactName: String?,
  @SerializedName("id") val id: String,
  @SerializedName("order") val order: Int,
  @SerializedName("step") val step: Step?,
  @SerializedName("text") val text: String?,
  @SerializedName("type") val type: Reaction.Type?,
  @SerializedName("inserted_at") val insertedAt: Date?,
  @SerializedName("image_url") val imageUrl: String?
)
