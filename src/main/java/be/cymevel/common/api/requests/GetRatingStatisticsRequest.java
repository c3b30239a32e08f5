/*
 * Fetches a match's rating statistic. The GET carries no body and keeps the default Accept-version
 * header, and the reply becomes a RatingStatistic, holding the mean rating and the players of the
 * match, for the listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into RatingStatistic.
 */
public class GetRatingStatisticsRequest extends StandardRequest<RatingStatistic> {
    public GetRatingStatisticsRequest(String url, Response.Listener<RatingStatistic> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<RatingStatistic>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
