/*
 * Receives a loaded RatingStatistic on success, or an error signal with no details.
 */
package be.cymevel.appsupporter.api.services.rating;

import be.cymevel.common.api.models.rating.RatingStatistic;

public interface RequestRatingStatisticCallback {

    void onSuccessRatingStatistic(RatingStatistic statistic);

    void onErrorRatingStatistic();

}
