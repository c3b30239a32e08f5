/*
 * Decodes Volley response bodies into a type fixed at construction: parse reads the bytes with the
 * charset from the response headers, UTF-8 when none is given, and returns the text as is for a
 * String target or hands it to the shared Gson otherwise. That Gson reads dates with DATE_FORMAT
 * and sends Action and Log to the two nested deserializers, which pick a subclass from a numeric
 * type field. For the base type they fall back to a second Gson without those adapters.
 */
package be.cymevel.common.utils.volley.requests.parser;

import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.LogPrognostic;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.api.models.match.actions.ActionCard;
import be.cymevel.common.api.models.match.actions.ActionGoal;
import be.cymevel.common.api.models.match.actions.ActionPenalty;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Turns a response body into T with the app's Gson. A String target gets the raw body text.
 */
public class StandardGsonParser<T> {
    /**
     * Pattern with a literal T and no time zone or fractional seconds.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Same date format but no custom adapters; building Action.class or Log.class through the
     * context instead would call the same deserializer again and recurse without end.
     */
    private static final Gson sPlainGson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    /**
     * Built once and shared by every parser instance and every getGson caller.
     */
    private static final Gson sGson = new GsonBuilder()
            .setDateFormat(DATE_FORMAT)
            .registerTypeAdapter(Action.class, new ActionDeserializer())
            .registerTypeAdapter(Log.class, new LogDeserializer())
            .create();

    private final Type mType;

    public StandardGsonParser(Type type) {
        mType = type;
    }

    /**
     * The app's Gson: ISO-8601 dates; match actions and log entries built as the subclass their
     * type names.
     */
    public static Gson getGson() {
        return sGson;
    }

    @SuppressWarnings("unchecked")
    public T parse(NetworkResponse response) throws UnsupportedEncodingException {
        // An unsupported charset name in the headers makes this String constructor throw the
        // declared UnsupportedEncodingException.
        String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        // Identity check: only exactly String.class matches, and then no JSON parsing happens at
        // all.
        if (mType == String.class) {
            return (T) body;
        }
        // Malformed JSON makes Gson throw an unchecked JsonSyntaxException, which is not caught
        // here.
        return getGson().fromJson(body, mType);
    }

    /**
     * ActionType 0 goal, 1 card, 2 substitute, 3 penalty (the codes MatchLiveFragment switches on);
     * any other code stays a plain Action.
     */
    public static class ActionDeserializer implements JsonDeserializer<Action> {
        @Override
        public Action deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            // A missing ActionType gives -1, which no case matches, so the entry ends in the
            // default branch; a value that is not a number makes getAsInt throw.
            int type = object.has("ActionType") ? object.get("ActionType").getAsInt() : -1;
            switch (type) {
                case Action.TYPE_GOAL:
                    // Going back through the context keeps the app Gson's date format for the
                    // subclass fields; this does not recurse because the adapter is registered for
                    // Action.class exactly, not its subclasses.
                    return context.deserialize(json, ActionGoal.class);
                case Action.TYPE_CARD:
                    return context.deserialize(json, ActionCard.class);
                case Action.TYPE_SUBSTITUTE:
                    return context.deserialize(json, ActionSubstitute.class);
                case Action.TYPE_PENALTY:
                    return context.deserialize(json, ActionPenalty.class);
                default:
                    // The plain Gson has no adapters, so any Action or Log nested inside this
                    // entry is also built as its base type.
                    return sPlainGson.fromJson(json, Action.class);
            }
        }
    }

    /**
     * Log entries of Type 2 and 10 are about a prognostic and carry its id.
     */
    public static class LogDeserializer implements JsonDeserializer<Log> {
        @Override
        public Log deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int type = object.has("Type") ? object.get("Type").getAsInt() : -1;
            // Both prognostic codes give LogPrognostic; any other code, including the -1 for a
            // missing Type, gives a plain Log.
            if (type == Log.TYPE_PROGNOSTIC || type == Log.TYPE_PROGNOSTIC_RESULT) {
                return context.deserialize(json, LogPrognostic.class);
            }
            return sPlainGson.fromJson(json, Log.class);
        }
    }
}
