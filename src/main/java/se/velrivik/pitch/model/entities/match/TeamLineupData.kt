/*
 * One team's lineup with nullable substitute lists; a null list is what clears MatchLineupData's
 * has-subs flags.
 */
package se.velrivik.pitch.model.entities.match

import se.velrivik.pitch.model.entities.starting11.Starting11PlayerHolder

data class TeamLineupData(
    val teamName: String,
    val formation: String,
    val starters: List<Starting11PlayerHolder>,
    val usedSubs: List<SubstitutionModel>?,
    val unusedSubs: List<SubstitutionModel>?
)
