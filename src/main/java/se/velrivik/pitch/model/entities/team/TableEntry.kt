/*
 * Holds one row of a league table as parsed from JSON by Gson. Each field is bound to its
 * snake_case key through @SerializedName, and the nested team_region object becomes a TeamRegion.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

/**
 * promotionId and teamAgeGroup are typed Any, so they accept whatever JSON value arrives.
 * teamBadgeUrl is the only nullable field, and its null default applies when the constructor is
 * called without it.
 */
data class TableEntry(
    @SerializedName("change") val change: Int,
    @SerializedName("draws") val draws: Int,
    @SerializedName("favorite_team") val favoriteTeam: Boolean,
    @SerializedName("games") val games: Int,
    @SerializedName("goal_diff") val goalDiff: Int,
    @SerializedName("goals_against") val goalsAgainst: Int,
    @SerializedName("goals_for") val goalsFor: Int,
    @SerializedName("losses") val losses: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("promotion_id") val promotionId: Any,
    @SerializedName("team_age_group") val teamAgeGroup: Any,
    @SerializedName("team_main_color") val teamMainColor: List<Int>,
    @SerializedName("team_name") val teamName: String,
    @SerializedName("team_national") val teamNational: Boolean,
    @SerializedName("team_region") val teamRegion: TeamRegion,
    @SerializedName("team_sex") val teamSex: String,
    @SerializedName("trend") val trend: List<String>,
    @SerializedName("wins") val wins: Int,
    @SerializedName("team_badge_url") val teamBadgeUrl: String? = null
)
