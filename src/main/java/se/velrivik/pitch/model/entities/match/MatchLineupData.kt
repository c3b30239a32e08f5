/*
 * Holds both teams' lineups; each flag is true when either side's substitute list is non-null,
 * even if that list is empty.
 */
package se.velrivik.pitch.model.entities.match

data class MatchLineupData(val home: TeamLineupData, val away: TeamLineupData) {
    val hasUsedSubsData: Boolean = arrayOf(home.usedSubs, away.usedSubs).any { it != null }
    val hasUnusedSubsData: Boolean =
        arrayOf(home.unusedSubs, away.unusedSubs).any { it != null }
}
