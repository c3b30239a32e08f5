/*
 * Fetches one page of home news, parses it into a PaginedObject of News, and sends the home-news
 * Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into PaginedObject&lt;News&gt; (Asks for one page of the list: page=N is added to the URL).
 */
public class HomeNewsRequest extends StandardRequest<PaginedObject<News>> {
    public HomeNewsRequest(String url, Response.Listener<PaginedObject<News>> listener, Response.ErrorListener errorListener, int page) {
        // withPage is static, so it can build the URL before the superclass constructor runs. For
        // example, a URL /news with page 2 gives /news?page=2, while /news?lang=fr gives
        // /news?lang=fr&page=2.
        super(Request.Method.GET, withPage(url, page),
                new StandardGsonParser<>(new TypeToken<PaginedObject<News>>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_HOME_NEWS;
    }
}
