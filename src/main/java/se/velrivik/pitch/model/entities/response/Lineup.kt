package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The wire values are starter and bench, matched through the JsonKey strings.
 */
enum class Lineup {
  @JsonKey("starter") STARTER,
  @JsonKey("bench") BENCH
}
