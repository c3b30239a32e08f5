package se.velrivik.pitch.model.entities.response

/**
 * Unlike most entities here, it has no SerializedName annotations on its properties.
 */
data class LikeRequest(
  val type: String,
  val id: Long
)
