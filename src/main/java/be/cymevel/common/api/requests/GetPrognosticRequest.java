/*
 * Fetches a prognostic from the given URL as a GET without a body and hands the parsed Prognostic
 * to the listener. Parse errors go to the error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Prognostic.
 */
public class GetPrognosticRequest extends StandardRequest<Prognostic> {
    public GetPrognosticRequest(String url, Response.Listener<Prognostic> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Prognostic>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    /**
     * Asks for the prognostic API version in place of the default. SendPrognosticRequest and
     * GetPrognosticByIdRequest ask for the same version.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_PROGNOSTIC;
    }
}
