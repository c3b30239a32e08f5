package be.cymevel.common.api.models.competitions;

import java.util.List;

/**
 * The competitions of the club's team.
 */
public class Competitions {
    List<Competition> Competitions;

    public List<Competition> getCompetitions() {
        return Competitions;
    }

    /**
     * The competition with this id, or null.
     */
    public Competition getCompetitionForId(String competitionId) {
        if (Competitions != null) {
            for (Competition competition : Competitions) {
                if (competitionId.equals(competition.getCompetitionId())) {
                    return competition;
                }
            }
        }
        return null;
    }
}
