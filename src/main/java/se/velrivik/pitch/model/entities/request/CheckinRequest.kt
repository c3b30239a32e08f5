package se.velrivik.pitch.model.entities.request

import se.velrivik.pitch.model.entities.team.CheckinPlace
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single CheckinPlace under the "place" key and nothing else.
 */
data class CheckinRequest(
  @b_2("place")
  val place: CheckinPlace
)
