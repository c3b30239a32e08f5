/*
 * Fetches one news item from the URL it is given and parses it into PreviewNews.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.home.PreviewNews;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into PreviewNews.
 */
public class NewsByIdRequest extends StandardRequest<PreviewNews> {
    public NewsByIdRequest(String url, Response.Listener<PreviewNews> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<PreviewNews>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    /**
     * Shares the home-news API version with HomeNewsRequest, so the single item and the paged list
     * are requested in the same version.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_HOME_NEWS;
    }
}
