/*
 * Gson model for one tournament's details; each JSON key maps to its field by @SerializedName.
 */
package se.velrivik.pitch.model.entities.tournaments

import com.google.gson.annotations.SerializedName

data class TournamentDetailsResponse(

  @SerializedName("id")
  val id: Long,
  @SerializedName("is_starting11_enabled")
  val isS11Enabled: Boolean,
  @SerializedName("name")
  val name: String
)
