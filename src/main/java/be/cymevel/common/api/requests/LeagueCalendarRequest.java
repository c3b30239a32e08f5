/*
 * Fetches a league calendar from the given URL as a GET without a body, using the default
 * Accept-version header, and hands the parsed Calendar to the listener. A reply that fails to
 * parse reaches the error listener as a ParseError.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.calendar.Calendar;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * GET request parsed into Calendar.
 */
public class LeagueCalendarRequest extends StandardRequest<Calendar> {
    public LeagueCalendarRequest(String url, Response.Listener<Calendar> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url,
                new StandardGsonParser<>(new TypeToken<Calendar>() {
                }.getType()),
                null,
                listener,
                errorListener);
    }
}
