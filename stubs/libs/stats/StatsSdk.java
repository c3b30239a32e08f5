// Stand-in for the (unidentified) stats SDK: the live events of a match from a stats provider. No provider is reachable
// here: the factory serves no API variant, and an SDK made anyway knows no half-time events.
package stats;

import java.util.Collections;
import java.util.List;

public class StatsSdk {
    private final String countryIso;

    public StatsSdk(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getCountryIso() {
        return countryIso;
    }

    /** The periods of the match that have ended, in order. */
    public List<MatchPeriod.PeriodType> endedPeriods(long matchId) {
        return Collections.emptyList();
    }

    public static class Factory {
        /** Whether the provider covers the matches of an API variant (a club's team slug). */
        public boolean supports(String apiVariant) {
            return false;
        }
    }
}
