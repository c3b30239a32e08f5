/*
 * Handles Twitter access along two separate paths: user sign-in goes through the Twitter SDK's
 * auth client, and application requests go through a Volley queue. AuthenticateApplication obtains
 * an access token, stores it in private shared preferences and then notifies the callback.
 * getTweets reads that stored token back and sends it with the tweet request, so it depends on a
 * token having been saved first, which hasTokenRegistred checks. Replies to the tweet request come
 * back to this object as a Volley listener and are passed on to the callback.
 */
package be.cymevel.appsupporter.api.socialnetworks.twitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.twitter.TwitterToken;
import be.cymevel.common.api.requests.TwitterAuthenticateRequest;
import be.cymevel.common.api.requests.TwitterGetTweetsRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

public class TwitterService implements Response.Listener<List<Tweet>>, Response.ErrorListener {

    private static final String TAG = "TwitterService";
    /**
     * Receives every outcome, from both the authentication request and the tweet request.
     */
    private ITwitterCallback mCallback;

    private static final String KEY_TWITTER_TOKEN = "key_twitter_token";

    private boolean shouldGetTweetsAfterAuth = false;

    private VolleyManager volleyManager;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private static final String FILE_KEY = "be.cymevel.appsupporter.twitter.preferences";
    /**
     * Static and shared by all instances: signInWithTwitter sets it and onActivityResult reads it,
     * so sign-in results only reach the SDK after that call.
     */
    private static TwitterAuthClient client;
    /**
     * Holds the most recently constructed service, since each constructor call overwrites it.
     */
    private static TwitterService instance;


    public TwitterService(Context context, ITwitterCallback callback, VolleyManager volleyManager) {
        this.mCallback = callback;
        this.mContext = context;
        this.volleyManager = volleyManager;

        // The token persists in this private preferences file, so it outlives this object and app
        // restarts.
        mSharedPreferences = context.getSharedPreferences(FILE_KEY, Context.MODE_PRIVATE);
        instance = this;
    }

    public boolean isLogged() {
        // Checks the user session kept by the SDK, not the application token stored by this class.
        return TwitterCore.getInstance().getSessionManager().getActiveSession() != null;
    }

    public static TwitterService getCurrentInstanceOrNull() {
        return instance;
    }

    public static void signInWithTwitter(Activity activity, Callback<TwitterSession> callback) {
        client = new TwitterAuthClient();
        client.authorize(activity, callback);
    }

    /**
     * The hosting activity must forward its results here so the auth client can finish sign-in;
     * when no sign-in has been started, the result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (client != null) {
            client.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Get the token to get data from Twitter
     */
    public void AuthenticateApplication() {
        // The token is saved before the success callback fires, so a getTweets call made from that
        // callback already finds it.
        TwitterAuthenticateRequest applicationOAuth = SupporterApplication.getInstance().getStandardService().applicationoAuthTwitter(
                new Response.Listener<TwitterToken>() {
                    @Override
                    public void onResponse(TwitterToken token) {

                        saveToken(token.access_token);
                        TwitterService.this.mCallback.onTwitterApplicationoAuthSuccess();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.d("Twitter", error.toString());
                        TwitterService.this.mCallback.onTwitterApplicationoAuthError();
                    }
                });
        // Nothing is sent until the request is added to the queue.
        volleyManager.addToRequestQueue(applicationOAuth);
    }

    /**
     * Save the token for future calls
     *
     * @param token Token received succesfully from Twitter
     */
    private void saveToken(String token) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getToken sees it immediately.
        mSharedPreferences.edit()
                .putString(KEY_TWITTER_TOKEN, token)
                .apply();
    }

    /**
     * Get the had saved token if allready saved
     *
     * @return the token (if allready had saved)
     */
    private String getToken() {
        // A null default marks the case where no token has ever been saved.
        return mSharedPreferences.getString(KEY_TWITTER_TOKEN, null);
    }

    public boolean hasTokenRegistred() {
        return getToken() != null;
    }

    /**
     * Retrieve 'count' tweets from 'username'
     *
     * @param username The username to retrieve the tweets from
     * @param count    The number of tweets retrieved
     */
    public void getTweets(String username, int count) {

        // This object is both the success listener and the error listener, so replies arrive in
        // the two methods below; if no token has been saved, the token argument is null.
        TwitterGetTweetsRequest twitterGetTweetsRequest = SupporterApplication.getInstance().getStandardService().getTweets(this, this, getToken(), username, count);
        volleyManager.addToRequestQueue(twitterGetTweetsRequest);
    }

    @Override
    public void onResponse(List<Tweet> response) {

        this.mCallback.onTwitterTweetsReceived(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The error details are dropped, and the callback only learns that the fetch failed.
        this.mCallback.onTwitterTweetsNotReceived();
    }
}
