package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/**
 * Declared in lifecycle order; the wire values are the lowercase SerializedName strings.
 */
enum class LivestreamStatus {
  @SerializedName("future") FUTURE,
  @SerializedName("live") LIVE,
  @SerializedName("finished") FINISHED
}
