/*
 * Fetches the current survey as a GET without a body, using the default Accept-version header. The
 * parsed Survey, with its answers, vote stats and answered flag, goes to the listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Survey.
 */
public class GetSurveyRequest extends StandardRequest<Survey> {
    public GetSurveyRequest(String url, Response.Listener<Survey> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Survey>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
