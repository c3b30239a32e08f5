/*
 * Fetches the project team id from the given URL as a GET without a body, using the default
 * Accept-version header. The parsed ProjectTeamId goes to the listener, and any failure goes to
 * the error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.ProjectTeamId;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into ProjectTeamId.
 */
public class ProjectTeamRequest extends StandardRequest<ProjectTeamId> {
    public ProjectTeamRequest(String url, Response.Listener<ProjectTeamId> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<ProjectTeamId>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
