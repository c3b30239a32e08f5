/*
 * Fetches the competitions from the given URL without a body, since StandardRequest sends nothing
 * when the body is null. The reply is parsed into Competitions and passed to the listener, and the
 * request keeps the default Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.competitions.Competitions;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Competitions.
 */
public class GetCompetitionsRequest extends StandardRequest<Competitions> {
    public GetCompetitionsRequest(String url, Response.Listener<Competitions> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Competitions>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
