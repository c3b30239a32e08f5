package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only id and url are required; size, mime and variant may be absent.
 */
data class ImageDescription(
  @JsonKey("id") val id: Long,
  @JsonKey("height") val height: Float?,
  @JsonKey("width") val width: Float?,
  @JsonKey("mime") val mimeType: String?,
  @JsonKey("variant_type") val variantType: String?,
  @JsonKey("url") val url: String
)
