/*
 * Fetches a player list from the given URL, sending no body and the default Accept-version header.
 * The parsed ListPlayer goes to the listener, and any failure goes to the error listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into ListPlayer.
 */
public class ListPlayerRequest extends StandardRequest<ListPlayer> {
    public ListPlayerRequest(String url, Response.Listener<ListPlayer> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<ListPlayer>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
