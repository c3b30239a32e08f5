/*
 * Holds a match period type and an optional list of integer scores.
 */
package se.velrivik.pitch.model.entities.statsSdkHalfEvents

import stats.MatchPeriod

data class HalfTime(
        val periodType: MatchPeriod.PeriodType,
        val score: List<Int>?
)
