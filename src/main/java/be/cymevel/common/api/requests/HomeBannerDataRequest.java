/*
 * Fetches the list of home banner items with a GET that has no body and sends the home-banner
 * Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * GET request parsed into List&lt;HomeBannerData&gt;.
 */
public class HomeBannerDataRequest extends StandardRequest<List<HomeBannerData>> {
    public HomeBannerDataRequest(String url, Response.Listener<List<HomeBannerData>> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass keeps the full List<HomeBannerData> type. A plain
        // List.class would lose the element type to erasure, and Gson would not build
        // HomeBannerData items.
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<List<HomeBannerData>>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_HOME_BANNER;
    }
}
