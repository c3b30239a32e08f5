/*
 * Builds a paged GET request for pictures whose response Gson parses into one page of PicturesItem
 * entries for the caller's listener.
 */
package be.cymevel.common.api.requests.pagined_request;

import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.api.requests.StandardRequest;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into PaginedObject&lt;PicturesItem&gt; (Asks for one page of the list: page=N is added to the URL).
 */
public class PicturesRequest extends StandardRequest<PaginedObject<PicturesItem>> {
    public PicturesRequest(String url, Response.Listener<PaginedObject<PicturesItem>> listener, Response.ErrorListener errorListener, int page) {
        // Each request asks for a single page; loading the next page means building a new request
        // with the next page number.
        super(Request.Method.GET, withPage(url, page),
                new StandardGsonParser<>(new TypeToken<PaginedObject<PicturesItem>>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
