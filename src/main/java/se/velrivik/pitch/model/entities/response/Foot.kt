package se.velrivik.pitch.model.entities.response

import serialization.JsonKey

/**
 * The wire values are the lowercase JsonKey strings, not the constant names.
 */
enum class Foot {
  @JsonKey("left") LEFT,
  @JsonKey("right") RIGHT,
  @JsonKey("both") BOTH
}
