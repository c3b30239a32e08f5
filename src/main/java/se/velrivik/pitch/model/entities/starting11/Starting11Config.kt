/*
 * Gson reads the starting11 flag and the enabled-teams list into nullable fields.
 */
package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName

data class Starting11Config(
    @SerializedName("starting11") val starting11: Boolean?,
    @SerializedName("starting11_enabled_teams") val starting11EnabledTeams: List<String>?
)
