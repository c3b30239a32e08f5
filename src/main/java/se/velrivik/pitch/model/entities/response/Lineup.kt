package se.velrivik.pitch.model.entities.response

import serialization.JsonKey

/**
 * The wire values are starter and bench, matched through the JsonKey strings.
 */
enum class Lineup {
  @JsonKey("starter") STARTER,
  @JsonKey("bench") BENCH
}
