/*
 * Gets a match rating on success, or the failing match id on error.
 */
package be.cymevel.appsupporter.api.services.rating;

import be.cymevel.common.api.models.rating.Rating;

public interface RequestGetRatingCallback {

    void onSuccessGetRating(Rating rating);

    void onErrorGetRating(int matchId);

}
