/*
 * Posts the chosen answer of a survey. The AnswerPostParams body becomes JSON that holds the
 * answer id, and the reply is parsed as a full Survey rather than a bare status. The request keeps
 * the default Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.survey.AnswerPostParams;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * POST request with a JSON body, its answer parsed into Survey.
 */
public class PostSurveyAnswerRequest extends StandardRequest<Survey> {
    public PostSurveyAnswerRequest(String url, AnswerPostParams body, Response.Listener<Survey> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(new TypeToken<Survey>() {
                }.getType()),
                body,
                listener,
                errorListener);
    }
}
