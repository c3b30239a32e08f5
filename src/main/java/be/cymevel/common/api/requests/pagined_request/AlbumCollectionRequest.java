/*
 * Builds a paged GET request for album collections, parsed by Gson into one page of
 * AlbumCollectionItem entries and handed to the caller's listener.
 */
package be.cymevel.common.api.requests.pagined_request;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;
import be.cymevel.common.api.requests.StandardRequest;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into PaginedObject&lt;AlbumCollectionItem&gt; (Asks for one page of the list: page=N is added to the URL).
 */
public class AlbumCollectionRequest extends StandardRequest<PaginedObject<AlbumCollectionItem>> {
    public AlbumCollectionRequest(String url, Response.Listener<PaginedObject<AlbumCollectionItem>> listener, Response.ErrorListener errorListener, int page) {
        // withPage runs before the base constructor, so the URL the request stores already holds
        // the page number.
        super(Request.Method.GET, withPage(url, page),
                new StandardGsonParser<>(new TypeToken<PaginedObject<AlbumCollectionItem>>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
