package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except teamBadgeUrl must be supplied; only teamBadgeUrl defaults to null.
 * promotionId and teamAgeGroup are typed Any, so check their runtime type before use.
 */
data class TableEntry(
    @b_2("change") val change: Int,
    @b_2("draws") val draws: Int,
    @b_2("favorite_team") val favoriteTeam: Boolean,
    @b_2("games") val games: Int,
    @b_2("goal_diff") val goalDiff: Int,
    @b_2("goals_against") val goalsAgainst: Int,
    @b_2("goals_for") val goalsFor: Int,
    @b_2("losses") val losses: Int,
    @b_2("points") val points: Int,
    @b_2("position") val position: Int,
    @b_2("promotion_id") val promotionId: Any,
    @b_2("team_age_group") val teamAgeGroup: Any,
    @b_2("team_main_color") val teamMainColor: List<Int>,
    @b_2("team_name") val teamName: String,
    @b_2("team_national") val teamNational: Boolean,
    @b_2("team_region") val teamRegion: TeamRegion,
    @b_2("team_sex") val teamSex: String,
    @b_2("trend") val trend: List<String>,
    @b_2("wins") val wins: Int,
    @b_2("team_badge_url") val teamBadgeUrl: String? = null
)
