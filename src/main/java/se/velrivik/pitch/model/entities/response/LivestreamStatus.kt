package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Declared in lifecycle order; the wire values are the lowercase JsonKey strings.
 */
enum class LivestreamStatus {
  @JsonKey("future") FUTURE,
  @JsonKey("live") LIVE,
  @JsonKey("finished") FINISHED
}
