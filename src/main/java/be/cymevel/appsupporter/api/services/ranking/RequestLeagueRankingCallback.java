/*
 * Receives a league ranking result: the Ranking on success, or an error signal with no details.
 */
package be.cymevel.appsupporter.api.services.ranking;

import be.cymevel.common.api.models.ranking.Ranking;

public interface RequestLeagueRankingCallback {

    void onSuccessLeagueRanking(Ranking ranking);

    void onErrorLeagueRanking();

}
