/*
 * Fetches a league ranking as a GET without a body, using the default Accept-version header. The
 * reply becomes a Ranking for the listener, and any parse failure becomes a ParseError for the
 * error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.ranking.Ranking;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Ranking.
 */
public class LeagueRankingRequest extends StandardRequest<Ranking> {
    public LeagueRankingRequest(String url, Response.Listener<Ranking> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Ranking>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
