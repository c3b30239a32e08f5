package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/**
 * The wire values are starter and bench, matched through the SerializedName strings.
 */
enum class Lineup {
  @SerializedName("starter") STARTER,
  @SerializedName("bench") BENCH
}
