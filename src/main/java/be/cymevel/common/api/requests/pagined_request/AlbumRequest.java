/*
 * Builds a paged GET request for albums whose response Gson parses into one page of AlbumsItem
 * entries for the caller's listener.
 */
package be.cymevel.common.api.requests.pagined_request;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.api.requests.StandardRequest;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into PaginedObject&lt;AlbumsItem&gt; (Asks for one page of the list: page=N is added to the URL).
 */
public class AlbumRequest extends StandardRequest<PaginedObject<AlbumsItem>> {
    public AlbumRequest(String url, Response.Listener<PaginedObject<AlbumsItem>> listener, Response.ErrorListener errorListener, int page) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds the page
        // and its AlbumsItem entries rather than untyped maps.
        super(Request.Method.GET, withPage(url, page),
                new StandardGsonParser<>(new TypeToken<PaginedObject<AlbumsItem>>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
