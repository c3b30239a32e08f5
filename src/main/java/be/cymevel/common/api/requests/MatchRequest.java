/*
 * Fetches one match as a GET without a body, using the default Accept-version header.
 * StandardRequest parses the reply into Match and delivers it to the listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Match.
 */
public class MatchRequest extends StandardRequest<Match> {
    public MatchRequest(String url, Response.Listener<Match> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Match>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
