package se.velrivik.pitch.model.entities.response

import serialization.JsonKey

/**
 * Declared in lifecycle order; the wire values are the lowercase JsonKey strings.
 */
enum class LivestreamStatus {
  @JsonKey("future") FUTURE,
  @JsonKey("live") LIVE,
  @JsonKey("finished") FINISHED
}
