/*
 * Deletes a notification registration with a DELETE that has no body and sends the notification
 * Accept-version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * DELETE request parsed into String.
 */
public class NotificationDeleteRegistrationRequest extends StandardRequest<String> {
    public NotificationDeleteRegistrationRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // StandardGsonParser parses the reply as a plain String, so the listener gets that value
        // and not a model object.
        super(Request.Method.DELETE, url,
                new StandardGsonParser<>(String.class),
                null,
                listener,
                errorListener);
    }

    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_NOTIFICATION_REGISTER;
    }
}
