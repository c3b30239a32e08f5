/*
 * Receives the server's string reply after a rating is sent, or the exception.
 */
package be.cymevel.appsupporter.api.services.rating;

public interface RequestSendRatingCallback {

    void onSuccessSendRating(String result);

    void onErrorSendRating(Exception error);

}
