/*
 * Callbacks through which the Twitter service reports success or failure of fetching tweets and of
 * application authentication.
 */
package be.cymevel.appsupporter.api.socialnetworks.twitter;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

public interface ITwitterCallback {

    void onTwitterTweetsReceived(List<Tweet> tweets);
    void onTwitterTweetsNotReceived();

    void onTwitterApplicationoAuthSuccess();
    void onTwitterApplicationoAuthError();
}
