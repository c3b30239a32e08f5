/*
 * Team record read from JSON, holding a name, a numeric external id and a badge URL, with keys
 * mapped via @SerializedName.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("badge_url") val badgeUrl: String,
    @SerializedName("external_id") val externalId: Int,
    @SerializedName("name") val name: String
)
