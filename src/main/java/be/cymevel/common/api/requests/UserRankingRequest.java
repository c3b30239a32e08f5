/*
 * Builds a GET request for the user ranking whose response Gson parses into one UserRanking
 * object, sent with the accept version set for rankings.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.user_ranking.UserRanking;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into UserRanking (The monthly/general choice is already in the URL given by getApiUserRanking(monthly)).
 */
public class UserRankingRequest extends StandardRequest<UserRanking> {
    public UserRankingRequest(String url, Response.Listener<UserRanking> listener, Response.ErrorListener errorListener, boolean monthly) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<UserRanking>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    /**
     * Overrides the base request's accept version with the ranking constant, so only this request
     * type sends that value.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_USER_RANKING;
    }
}
