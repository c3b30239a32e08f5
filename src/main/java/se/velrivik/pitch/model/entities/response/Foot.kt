package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The wire values are the lowercase JsonKey strings, not the constant names.
 */
enum class Foot {
  @JsonKey("left") LEFT,
  @JsonKey("right") RIGHT,
  @JsonKey("both") BOTH
}
