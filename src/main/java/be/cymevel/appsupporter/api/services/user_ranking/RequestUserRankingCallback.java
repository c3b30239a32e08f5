/*
 * Receives a loaded UserRanking on success, or an error signal with no details.
 */
package be.cymevel.appsupporter.api.services.user_ranking;

import be.cymevel.common.api.models.user_ranking.UserRanking;

public interface RequestUserRankingCallback {

    void onSuccessUserRanking(UserRanking userRanking);

    void onErrorUserRanking();

}
