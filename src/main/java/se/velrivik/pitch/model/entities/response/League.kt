package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON keys carry a league_ prefix, so they differ from the property names.
 */
data class League(
  @JsonKey("league_id") val id: Long,
  @JsonKey("league_name") val name: String
)
