package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/**
 * The wire values are the lowercase SerializedName strings, not the constant names.
 */
enum class Foot {
  @SerializedName("left") LEFT,
  @SerializedName("right") RIGHT,
  @SerializedName("both") BOTH
}
