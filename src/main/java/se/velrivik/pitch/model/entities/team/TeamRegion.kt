/*
 * Region id and name, read as the nested team_region object of TableEntry.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class TeamRegion(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
