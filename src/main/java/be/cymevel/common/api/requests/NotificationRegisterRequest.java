/*
 * Registers for notifications with a POST and parses the reply into NotificationRegister. It uses
 * the notification Accept-version header, which the update and delete requests share.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.Config;
import be.cymevel.common.api.models.notification.NotificationRegister;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * POST request parsed into NotificationRegister.
 */
public class NotificationRegisterRequest extends StandardRequest<NotificationRegister> {
    public NotificationRegisterRequest(String url, Response.Listener<NotificationRegister> listener, Response.ErrorListener errorListener) {
        // The body is null, so StandardRequest.getBody returns null and the POST carries no JSON
        // body.
        super(Request.Method.POST, url,
                new StandardGsonParser<>(new TypeToken<NotificationRegister>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }

    @Override
    protected String getAcceptVersion() {
        return Config.ACCEPT_VERSION_NOTIFICATION_REGISTER;
    }
}
