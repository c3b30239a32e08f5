package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality compares both id and name, not id alone.
 */
data class TeamRegion(
    @b_2("id") val id: Int,
    @b_2("name") val name: String
)
