package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are required and non-null; none has a default.
 */
data class Team(
    @b_2("badge_url") val badgeUrl: String,
    @b_2("external_id") val externalId: Int,
    @b_2("name") val name: String
)
