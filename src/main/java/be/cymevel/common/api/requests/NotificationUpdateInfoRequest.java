/*
 * Updates a notification registration. The NotificationRegistration body is sent as UTF-8 JSON in
 * a PUT with the notification Accept-version header, and the reply is parsed as a String for the
 * listener.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * PUT request with a JSON body, its answer parsed into String.
 */
public class NotificationUpdateInfoRequest extends StandardRequest<String> {
    public NotificationUpdateInfoRequest(String url, NotificationRegistration body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.PUT, url,
                new StandardGsonParser<>(String.class),
                body,
                listener,
                errorListener);
    }

    /**
     * Uses the same version as the register and delete requests.
     */
    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_NOTIFICATION_REGISTER;
    }
}
