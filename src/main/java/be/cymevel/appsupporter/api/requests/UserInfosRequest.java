/*
 * Builds a GET request that parses the response with Gson into the user info binding model. The
 * result goes to the given success listener, and failures go to the error listener.
 */
package be.cymevel.appsupporter.api.requests;

import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.common.api.requests.StandardRequest;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class UserInfosRequest extends StandardRequest<UserB2CInfoBindingModel> {

    public UserInfosRequest(String url, Response.Listener<UserB2CInfoBindingModel> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass keeps the generic target type available at runtime for
        // the parser.
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<UserB2CInfoBindingModel>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
