/*
 * Groups four nullable progress items, one per statistic; any may be absent.
 */
package se.velrivik.pitch.model.entities.statssdk

data class MatchStatProgress(
        val possession: MatchStatProgressItem?,
        val shots: MatchStatProgressItem?,
        val shotsOnGoal: MatchStatProgressItem?,
        val corners: MatchStatProgressItem?
)
