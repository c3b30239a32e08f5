/*
 * Describes one standings row as Gson reads it from JSON, pairing snake_case keys with properties
 * for home, away and overall results, rank, games back, win percentage and a logo URL.
 */
package se.velrivik.pitch.model.entities.team.basketball

import com.google.gson.annotations.SerializedName

/**
 * Only lastUpdated, rankStatus and teamBadgeUrl are nullable, and only rankStatus has a default.
 * getTrimmedTable anchors its window on the first row whose favoriteTeam is true, so if several
 * rows carry the flag, the later ones are treated as ordinary neighbours or dropped.
 */
data class BasketballTableEntry(
    @SerializedName("away_lost") val awayLost: Int,
    @SerializedName("away_points_conceded") val awayPointsConceded: Int,
    @SerializedName("away_points_scored") val awayPointsScored: Int,
    @SerializedName("away_won") val awayWon: Int,
    @SerializedName("contestant_club_name") val contestantClubName: String,
    @SerializedName("contestant_country_id") val contestantClubCountryId: String,
    @SerializedName("contestant_id") val contestantId: String,
    @SerializedName("contestant_name") val contestantName: String,
    @SerializedName("games_back") val gamesBack: Double,
    @SerializedName("home_lost") val homeLost: Int,
    @SerializedName("home_points_conceded") val homePointsConceded: Int,
    @SerializedName("home_points_scored") val homePointsScored: Int,
    @SerializedName("home_won") val homeWon: Int,
    @SerializedName("id") val entryId: Int,
    @SerializedName("last_updated") val lastUpdated: String?,
    @SerializedName("matches_lost") val matchesLost: Int,
    @SerializedName("matches_played") val matchesPlayed: Int,
    @SerializedName("matches_won") val matchesWon: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("points_conceded") val pointsConceded: Int,
    @SerializedName("points_scored") val pointsScored: Int,
    @SerializedName("rank") val rank: Int,
    @SerializedName("rank_status") val rankStatus: String? = null,
    @SerializedName("win_percentage") val winPercentage: Double,
    @SerializedName("favorite_team") val favoriteTeam: Boolean,
    @SerializedName("team_logo_url") val teamBadgeUrl: String?,
)
