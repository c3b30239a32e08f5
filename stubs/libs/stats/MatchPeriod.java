// Stand-in for the (unidentified) stats SDK's MatchPeriod: the periods of a match that its half-time events name.
package stats;

public class MatchPeriod {
    public enum PeriodType { FIRST_HALF, SECOND_HALF, EXTRA_TIME_FIRST_HALF, EXTRA_TIME_SECOND_HALF, PENALTY_SHOOTOUT }
}
