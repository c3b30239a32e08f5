package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName as b_2

data class Starting11Config(
    @b_2("starting11") val starting11: Boolean?,
    @b_2("starting11_enabled_teams") val starting11EnabledTeams: List<String>?
)
