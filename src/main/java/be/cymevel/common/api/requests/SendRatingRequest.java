/*
 * Posts a Rating as UTF-8 JSON, the same model that GetRatingRequest reads, under the default
 * Accept-version header. The reply is parsed as a String and handed to the listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * POST request with a JSON body, its answer parsed into String.
 */
public class SendRatingRequest extends StandardRequest<String> {
    public SendRatingRequest(String url, Rating body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(String.class),
                body,
                listener,
                errorListener);
    }
}
