package be.melnenix.notification.models.notification;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * The expanded look of a push notification: its Type says which kind the payload holds
 * (BigText with a long text, BigPicture with a picture URL); Summary is the line under it.
 */
public class Style {
    public static final String TYPE_BIG_TEXT = "BigText";
    public static final String TYPE_BIG_PICTURE = "BigPicture";

    private String Type;
    private String Summary;

    public String getType() {
        return Type;
    }

    public String getSummary() {
        return Summary;
    }

    public static class BigTextStyle extends Style {
        private String BigText;

        public String getBigText() {
            return BigText;
        }
    }

    public static class BigPictureStyle extends Style {
        private String Picture;

        public String getPicture() {
            return Picture;
        }
    }

    /**
     * Builds the Style subclass that the payload's Type names; an unknown Type gives a plain Style.
     */
    public static class StyleDeserializer implements JsonDeserializer<Style> {
        private static final Gson sGson = new Gson();

        @Override
        public Style deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            String type = object.has("Type") ? object.get("Type").getAsString() : null;
            if (TYPE_BIG_TEXT.equals(type)) {
                return sGson.fromJson(json, BigTextStyle.class);
            } else if (TYPE_BIG_PICTURE.equals(type)) {
                return sGson.fromJson(json, BigPictureStyle.class);
            }
            return sGson.fromJson(json, Style.class);
        }
    }
}
