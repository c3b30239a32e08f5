/*
 * Builds a Volley GET request whose JSON body Gson parses into a list of tweets. It adds an
 * Authorization header with a bearer token to whatever headers the base request already sends.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.models.Tweet;
import java.util.List;
import java.util.Map;

/**
 * GET request parsed into List&lt;Tweet&gt; (Sends the application token of the Twitter service as a bearer token).
 */
public class TwitterGetTweetsRequest extends StandardRequest<List<Tweet>> {
    /**
     * Kept for getHeaders, which Volley calls when it sends the request, well after construction.
     */
    private final String mBearerToken;

    public TwitterGetTweetsRequest(String url, Response.Listener<List<Tweet>> listener, Response.ErrorListener errorListener, String bearerToken) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<List<Tweet>>() {
                }.getType()),
                null,
                listener,
                errorListener);
        mBearerToken = bearerToken;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // The header value is the word Bearer, a space, then the token: a token abc gives "Bearer
        // abc".
        headers.put("Authorization", "Bearer " + mBearerToken);
        return headers;
    }
}
