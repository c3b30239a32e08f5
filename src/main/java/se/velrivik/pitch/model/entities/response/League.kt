/*
 * Gson target pairing a league id with its name.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class League(
  @SerializedName("league_id") val id: Long,
  @SerializedName("league_name") val name: String
)
