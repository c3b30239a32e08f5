/*
 * Requests an application-only token with a form-encoded POST and parses the reply into
 * TwitterToken, whose access_token field holds the token. It overrides both the body and its
 * content type, so StandardRequest's JSON encoding never applies. It still inherits the default
 * Accept-version header from getHeaders.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.twitter.TwitterToken;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POST request parsed into TwitterToken (Asks for an application-only token (OAuth2 client credentials)).
 */
public class TwitterAuthenticateRequest extends StandardRequest<TwitterToken> {
    public TwitterAuthenticateRequest(String url, Response.Listener<TwitterToken> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new StandardGsonParser<>(new TypeToken<TwitterToken>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // This fixed form body takes the place of the null body passed to super.
        return "grant_type=client_credentials".getBytes(StandardCharsets.UTF_8);
    }
}
