/*
 * Fetches a single home banner with a GET that has no body and parses it into HomeBanner.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into HomeBanner.
 */
public class HomeBannerRequest extends StandardRequest<HomeBanner> {
    public HomeBannerRequest(String url, Response.Listener<HomeBanner> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<HomeBanner>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    /**
     * Uses the home-banner API version, which HomeBannerDataRequest shares, in place of
     * Config.ACCEPT_VERSION. StandardRequest reads it in getHeaders when the request goes out.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_HOME_BANNER;
    }
}
