/*
 * Gson target for one image, with a required id and url plus an optional size, MIME type and
 * variant type.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class ImageDescription(
  @SerializedName("id") val id: Long,
  @SerializedName("height") val height: Float?,
  @SerializedName("width") val width: Float?,
  @SerializedName("mime") val mimeType: String?,
  @SerializedName("variant_type") val variantType: String?,
  @SerializedName("url") val url: String
)
