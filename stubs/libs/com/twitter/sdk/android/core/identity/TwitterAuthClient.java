// Stand-in for Twitter Kit's TwitterAuthClient: there is no Twitter sign-in service here, so
// authorize reports a failure to its callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** Nothing was started by authorize, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
