/*
 * Gson model of a league table that provides a display name and a window of up to three rows
 * around the favorite team.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

data class Table(
        @SerializedName("id")
        val id: Int,
        @SerializedName("entries")
        val entries: List<TableEntry>,
        @SerializedName("tournament_name")
        val tournamentName: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int
) {
    /**
     * Uses the tournament name when the table has no name of its own.
     */
    fun getDisplayName(): String {
        return this.name ?: this.tournamentName
    }

    /**
     * Returns a copy with up to three rows around the favorite team; returns this unchanged when
     * entries are empty or no entry is the favorite.
     */
    fun getTrimmedTable(): Table {
        if (entries.isEmpty()) return this

        // indexOfFirst gives -1 when no entry is the favorite, which falls through to the else
        // branch.
        var favoriteTeamIndex = entries.indexOfFirst { it.favoriteTeam }

        var startingIndex: Int
        var endingIndex: Int

        when {
            favoriteTeamIndex == 0 -> {
                startingIndex = favoriteTeamIndex
                // With one entry, minOf caps the end at 0, leaving only that row.
                endingIndex = minOf(favoriteTeamIndex + 2, entries.size - 1)  // Show favorite team and two next
            }
            favoriteTeamIndex == entries.size - 1 -> {
                startingIndex = maxOf(favoriteTeamIndex - 2, 0)  // Show favorite team and two previous
                endingIndex = favoriteTeamIndex
            }
            // With 10 entries and the favorite at index 4, the window covers indexes 3 to 5.
            favoriteTeamIndex > 0 && favoriteTeamIndex < entries.size - 1 -> {
                startingIndex = favoriteTeamIndex - 1  // Show favorite team, previous, and next
                endingIndex = favoriteTeamIndex + 1
            }
            else -> return this
        }

        // The end index of subList is exclusive, hence the +1; the result is a view over entries.
        val trimmedEntries = entries.subList(startingIndex, endingIndex + 1)

        return this.copy(entries = trimmedEntries)
    }
}
