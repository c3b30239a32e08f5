/*
 * Sends an application form to the API. StandardRequest turns the ApplicationPostParams body into
 * UTF-8 JSON, adds the default Accept-version header, and delivers the parsed ApplicationResult to
 * the listener. Any failure, including a reply that does not parse, reaches the error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.application.ApplicationPostParams;
import be.cymevel.common.api.models.application.ApplicationResult;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * POST request with a JSON body, its answer parsed into ApplicationResult.
 */
public class ApplicationRequest extends StandardRequest<ApplicationResult> {
    public ApplicationRequest(String url, ApplicationPostParams body, Response.Listener<ApplicationResult> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(new TypeToken<ApplicationResult>() {
                }.getType()),
                body,
                listener,
                errorListener);
    }
}
