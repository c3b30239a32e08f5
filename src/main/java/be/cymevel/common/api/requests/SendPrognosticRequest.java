/*
 * Posts a prognostic and reads back the prognostic the server returns, using the prognostic
 * Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.prognostics.send.Prognostic;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * POST request with a JSON body, its answer parsed into be.cymevel.common.api.models.prognostics.get.Prognostic.
 */
public class SendPrognosticRequest extends StandardRequest<be.cymevel.common.api.models.prognostics.get.Prognostic> {
    /**
     * Two classes share the name Prognostic. The imported one is the send model used as the JSON
     * body, while the result is the get model, which is named in full everywhere it appears.
     */
    public SendPrognosticRequest(String url, Prognostic body, Response.Listener<be.cymevel.common.api.models.prognostics.get.Prognostic> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(new TypeToken<be.cymevel.common.api.models.prognostics.get.Prognostic>() {
                }.getType()),
                body,
                listener,
                errorListener);
    }

    /**
     * Uses the same version as the two prognostic GET requests.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_PROGNOSTIC;
    }
}
