/*
 * Builds a Volley POST request whose response Gson parses into a String, delivered to the caller's
 * listener or error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * POST request parsed into String.
 */
public class WifiRequest extends StandardRequest<String> {
    public WifiRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(String.class),
                null,
                listener,
                errorListener);
    }
}
