package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * The type field decides whether getReactions turns this item into an Answer or a Question.
 */
data class HistoryItem(
  @b_2("contact_avatar_url") val contactAvatarUrl: String?,
  @b_2("contact_name") val contactName: String?,
  @b_2("id") val id: String,
  @b_2("order") val order: Int,
  @b_2("step") val step: Step?,
  @b_2("text") val text: String?,
  @b_2("type") val type: Reaction.Type?,
  @b_2("inserted_at") val insertedAt: Date?,
  @b_2("image_url") val imageUrl: String?
)
