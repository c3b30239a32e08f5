/*
 * Holds a tournament's standings rows and can cut them down to at most three rows around the
 * favorite entry.
 */
package se.velrivik.pitch.model.entities.team.basketball

data class BasketballTable(
    val tournamentName: String,
    val entries: List<BasketballTableEntry> = emptyList(),
) {

    // Narrows the table to the favorite team and its closest neighbours.
    fun getTrimmedTable(): BasketballTable {
        if (entries.isEmpty()) {
            return this
        }

        // This is -1 when no entry is flagged, which falls through to the else branch and returns
        // the table unchanged.
        val index = entries.indexOfFirst { it.favoriteTeam }

        val newEntries = when {
            // This is checked first, so a one-row table keeps its single row.
            index == 0 -> {
                entries.subList(index, minOf(index + 3, entries.size))
            }

            index == entries.size - 1 -> {
                entries.subList(maxOf(index - 2, 0), entries.size)
            }

            index > 0 && index < entries.size - 1 -> {
                entries.subList(index - 1, index + 2)
            }

            else -> {
                return this
            }
        }

        return copy(entries = newEntries)
    }
}
