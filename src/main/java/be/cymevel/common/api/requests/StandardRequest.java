/*
 * Base class of the requests in this package: subclasses pass a method, URL, parser, optional body
 * and listeners, and may override getAcceptVersion. When Volley sends a request, it calls
 * getHeaders, which adds the Accept-version header, and getBody, which serialises the body with
 * the parser's shared Gson. parseNetworkResponse then turns the reply into T, and deliverResponse
 * passes the result to the listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request to the club API: sends its body as JSON, asks for its Accept-version and
 * parses the answer with its StandardGsonParser.
 */
public class StandardRequest<T> extends Request<T> {
    private final StandardGsonParser<T> mParser;
    private final Object mBody;
    private final Response.Listener<T> mListener;

    public StandardRequest(int method, String url, StandardGsonParser<T> parser, Object body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mParser = parser;
        mBody = body;
        mListener = listener;
    }

    /**
     * Appends page=N to the URL, as the paged calls of the API expect.
     */
    protected static String withPage(String url, int page) {
        // Uses & when the URL already has a query string and ? when it has none.
        return url + (url.contains("?") ? "&" : "?") + "page=" + page;
    }

    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copies Volley's default headers into a new map, so the added entry does not touch the
        // map that super returned.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put("Accept-version", getAcceptVersion());
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (mBody == null) {
            // A null body yields no request body at all, not the JSON text null.
            return null;
        }
        return StandardGsonParser.getGson().toJson(mBody).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any exception from the parser, such as malformed JSON, becomes a ParseError for the
            // error listener. On success, the cache entry is built from the reply's headers.
            return Response.success(mParser.parse(response), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
