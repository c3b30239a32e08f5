package se.velrivik.pitch.model.entities.statssdk

import com.google.gson.annotations.SerializedName

/**
 * Only id and eventType are non-null; every other field may be absent, and score arrives as text
 * rather than a list.
 */
class MatchEvent(
        @SerializedName("id") val id: Long,  // Returns id of event
        @SerializedName("event_type") val eventType: EventType,
        @SerializedName("home_team_event") val homeTeamEvent: Boolean?,// Returns true if event was home team event, otherwise false
        @SerializedName("time") val time: String?,     // Returns time of event
        @SerializedName("score") val score: String?,  // Returns score
        @SerializedName("player_name") val playerName: String?, //  Returns name of the player
        @SerializedName("new_player_name") val newPlayerName: String?, // Returns name of the new player
        @SerializedName("assist") val assist: String?
)
