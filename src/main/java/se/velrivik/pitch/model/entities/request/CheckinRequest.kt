/*
 * Request body wrapping one CheckinPlace under the JSON key place
 */
package se.velrivik.pitch.model.entities.request

import se.velrivik.pitch.model.entities.team.CheckinPlace
import com.google.gson.annotations.SerializedName

data class CheckinRequest(
  @SerializedName("place")
  val place: CheckinPlace
)
