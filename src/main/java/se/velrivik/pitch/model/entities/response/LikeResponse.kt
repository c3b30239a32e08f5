package se.velrivik.pitch.model.entities.response

/**
 * Carries only the resulting liked state; it has no SerializedName annotations.
 */
data class LikeResponse(
  val liked: Boolean
)
