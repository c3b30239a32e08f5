/*
 * Fetches a rating from the given URL and parses it into Rating, the same type that
 * SendRatingRequest posts as its body. No body is sent, and the default Accept-version header is
 * kept.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Rating.
 */
public class GetRatingRequest extends StandardRequest<Rating> {
    public GetRatingRequest(String url, Response.Listener<Rating> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Rating>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
