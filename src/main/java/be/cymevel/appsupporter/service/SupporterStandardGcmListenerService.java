/*
 * Receives Firebase push messages, turns their JSON payload into a typed notification model and
 * posts a matching system notification. onMessageReceived pulls the JSON string from the data map
 * and parses it with a Gson that uses TypedNotificationDeserializer. The deserializer reads the
 * Type field first, then parses the same JSON again as the subclass for that type.
 * createNotification switches on the enum and hands the subclass to its push builder. The int
 * constants on the subclasses, the enum values and their SerializedName strings must stay equal,
 * because the deserializer switches on the int while Gson maps the JSON by the string.
 */
package be.cymevel.appsupporter.service;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import be.melnenix.notification.models.notification.Style;
import be.cymevel.appsupporter.features.notification.BirthDayNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.GalleryNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.MatchOfTheDayNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.NewsNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.PrognosticReminderNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.PromotionNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.RatingReminderNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.UserLoyaltyChangedNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.UserPronosticResultNotificationPushBuilder;
import be.cymevel.appsupporter.features.notification.UserWifiStadiumNotificationPushBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

public class SupporterStandardGcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Registering the custom deserializer makes the top-level parse below go through
        // TypedNotificationDeserializer instead of plain field mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TypedNotification.class, new TypedNotificationDeserializer())
                .create();
        Map data = remoteMessage.getData();
        // The payload is looked up under "message" first and then under "Message", so either key
        // spelling works.
        String t = (String) data.get("message");
        if (t == null)
            t = (String) data.get("Message");
        // Without either key nothing is shown, and the event is only written to the Crashlytics
        // log.
        if (t == null){
            FirebaseCrashlytics.getInstance().log("Notification received, can't find message data");
            return;
        }
        // Yields the subclass chosen by the deserializer. For an unknown or missing type it yields
        // the base TypedNotification instead.
        TypedNotification notif = gson.fromJson(t, TypedNotification.class);
        Notification notification = createNotification(notif);
        // A random id is drawn for each message, so a new notification normally sits beside
        // earlier ones. NotificationManagerCompat replaces a shown notification when the same id
        // comes up again.
        if (notification != null)
            NotificationManagerCompat.from(getApplicationContext()).notify(new Random().nextInt(), notification);

    }

    /**
     * Returns null for a missing notification or type, and for types without a case here such as
     * the Live ones; onMessageReceived then shows nothing. Each cast relies on the deserializer
     * having built the subclass that matches the type.
     */
    public android.app.Notification createNotification(TypedNotification notification) {
        if (notification == null || notification.getType() == null)
            return null;
        switch (notification.getType()) {
            case Promotion:
                // Every case ends with the same three chained build() calls, whose final result is
                // the returned Notification.
                return new PromotionNotificationPushBuilder(getApplicationContext(), (PromotionNotification) notification).build().build().build();
            case BirthDay:
                return new BirthDayNotificationPushBuilder(getApplicationContext(), (BirthDayNotification) notification).build().build().build();
            case Gallery:
                return new GalleryNotificationPushBuilder(getApplicationContext(), (GalleryNotification) notification).build().build().build();
            case News:
                return new NewsNotificationPushBuilder(getApplicationContext(), (NewsNotification) notification).build().build().build();
            case PrognosticReminder:
                return new PrognosticReminderNotificationPushBuilder(getApplicationContext(), (PrognosticReminderNotification) notification).build().build().build();
            case RatingReminder:
                return new RatingReminderNotificationPushBuilder(getApplicationContext(), (RatingReminderNotification) notification).build().build().build();
            case MatchOfTheDay:
                return new MatchOfTheDayNotificationPushBuilder(getApplicationContext(), (MatchOfTheDayNotification) notification).build().build().build();
            case UserLoyaltyChanged:
                return new UserLoyaltyChangedNotificationPushBuilder(getApplicationContext(), (UserLoyaltyChanged) notification).build().build().build();
            case UserWifiStadium:
                return new UserWifiStadiumNotificationPushBuilder(getApplicationContext(), (UserWifiStadium) notification).build().build().build();
            case UserPronosticResult:
                return new UserPronosticResultNotificationPushBuilder(getApplicationContext(), (UserPronosticResultNotification) notification).build().build().build();
            default:
                return null;
        }
    }

    /**
     * Base model shared by every push type. Gson maps fields by their exact names here, so the
     * JSON keys must be "Type" and "Notification", with capital letters.
     */
    public static class TypedNotification {

        private NotificationType Type;
        /**
         * The fully qualified type keeps this field apart from android.app.Notification, which is
         * imported into this file.
         */
        private be.melnenix.notification.models.notification.Notification Notification;

        public be.melnenix.notification.models.notification.Notification getNotification() {
            return Notification;
        }

        public void setNotification(be.melnenix.notification.models.notification.Notification notification) {
            Notification = notification;
        }

        public NotificationType getType() {
            return Type;
        }

        public void setType(NotificationType type) {
            Type = type;
        }
    }

    /**
     * Payload for type 1, adding the news item id read from the NewsId key.
     */
    public static class NewsNotification extends TypedNotification {
        public final static int NEWS_TYPE = 1;

        private int NewsId;

        public int getNewsId() {
            return NewsId;
        }

        public void setNewsId(int newsId) {
            this.NewsId = newsId;
        }
    }

    /**
     * Payload for type 2, carrying the ids and names of both the album and its collection, read
     * from keys spelled like the fields.
     */
    public static class GalleryNotification extends TypedNotification {
        public final static int GALLERY_TYPE = 2;

        private int AlbumCollectionId;
        private int AlbumId;
        private String AlbumCollectionName;
        private String AlbumName;

        public int getAlbumId() {
            return AlbumId;
        }

        public void setAlbumId(int albumId) {
            AlbumId = albumId;
        }

        public int getAlbumCollectionId() {
            return AlbumCollectionId;
        }

        public void setAlbumCollectionId(int albumCollectionId) {
            AlbumCollectionId = albumCollectionId;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String albumName) {
            AlbumName = albumName;
        }

        public String getAlbumCollectionName() {
            return AlbumCollectionName;
        }

        public void setAlbumCollectionName(String albumCollectionName) {
            AlbumCollectionName = albumCollectionName;
        }
    }

    /**
     * Type 3 adds no fields, but the deserializer still builds this subclass so the cast in
     * createNotification succeeds.
     */
    public static class BirthDayNotification extends TypedNotification {
        public final static int BIRTHDAY = 3;

    }

    /**
     * Type 4 adds a MatchId key.
     */
    public static class MatchOfTheDayNotification extends TypedNotification {
        public final static int MATCH_OF_THE_DAY = 4;

        private int MatchId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    /**
     * Type 5 adds no fields beyond the base ones.
     */
    public static class PromotionNotification extends TypedNotification {
        public final static int PROMOTION = 5;
    }

    /**
     * Type 6 adds a MatchId key.
     */
    public static class PrognosticReminderNotification extends TypedNotification {
        public final static int PROGNOSTIC_REMINDER = 6;

        private int MatchId;

        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    /**
     * Type 7 adds a MatchId key.
     */
    public static class RatingReminderNotification extends TypedNotification {
        public final static int RATING_REMINDER_TYPE = 7;

        private int MatchId;


        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }
    }

    public static class UserLoyaltyChanged extends TypedNotification {
        public final static int USER_LOYALTY_CHANGED = 20;
    }

    public static class UserWifiStadium extends TypedNotification {
        public final static int USER_WIFI_STADIUM = 21;
    }

    /**
     * Type 22 adds MatchId and PrognosticId keys.
     */
    public static class UserPronosticResultNotification extends TypedNotification {
        public final static int USER_PRONOSTIC_RESULT = 22;

        private int MatchId;
        private int PrognosticId;


        public int getMatchId() {
            return MatchId;
        }

        public void setMatchId(int matchId) {
            MatchId = matchId;
        }

        public int getPrognosticId() {
            return PrognosticId;
        }

        public void setPrognosticId(int prognosticId) {
            PrognosticId = prognosticId;
        }
    }


    /**
     * Notification's types
     */
    public enum NotificationType {
        /**
         * Gson matches the JSON value of Type against these SerializedName strings, so "6" becomes
         * PrognosticReminder. A value with no match leaves Type null, and the message is dropped.
         */
        @SerializedName("1") News(NewsNotification.NEWS_TYPE),
        @SerializedName("2") Gallery(GalleryNotification.GALLERY_TYPE),
        @SerializedName("3") BirthDay(BirthDayNotification.BIRTHDAY),
        @SerializedName("4") MatchOfTheDay(MatchOfTheDayNotification.MATCH_OF_THE_DAY),
        @SerializedName("5") Promotion(PromotionNotification.PROMOTION),
        @SerializedName("6") PrognosticReminder(PrognosticReminderNotification.PROGNOSTIC_REMINDER),
        @SerializedName("7") RatingReminder(RatingReminderNotification.RATING_REMINDER_TYPE),
        /**
         * Types 10 to 13 have no model subclass or builder here. They deserialize to the base
         * class, and createNotification returns null for them.
         */
        @SerializedName("10") LiveStatusChanged(10),
        @SerializedName("11") LiveSubstituteChanged(11),
        @SerializedName("12") LiveGoal(12),
        @SerializedName("13") LiveCard(13),
        @SerializedName("20") UserLoyaltyChanged(20),
        @SerializedName("21") UserWifiStadium(21),
        @SerializedName("22") UserPronosticResult(UserPronosticResultNotification.USER_PRONOSTIC_RESULT);

        /**
         * The int that the deserializer's switch compares against the subclass constants.
         */
        private final int value;

        NotificationType(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Two-pass deserializer: the first parse only recovers the Type, and the second parse of the
     * same JSON fills in the subclass fields.
     */
    public static class TypedNotificationDeserializer implements JsonDeserializer<TypedNotification> {

        @Override
        public TypedNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A fresh Gson without this deserializer is built so the fromJson calls below use
            // plain field mapping and do not recurse into deserialize. It adds the Style
            // deserializer for any Style values in the payload.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Style.class, new Style.StyleDeserializer())
                    .create();

            TypedNotification r = gson.fromJson(json, TypedNotification.class);
            // A JSON null returns null here. A missing or unrecognized type returns the base
            // object unchanged.
            if (r == null || r.getType() == null)
                return r;
            TypedNotification notif;
            // Example: Type "22" yields the enum constant UserPronosticResult with value 22, which
            // selects UserPronosticResultNotification.
            switch (r.getType().getValue()) {
                case PromotionNotification.PROMOTION:
                    notif = gson.fromJson(json, PromotionNotification.class);
                    break;
                case BirthDayNotification.BIRTHDAY:
                    notif = gson.fromJson(json, BirthDayNotification.class);
                    break;
                case GalleryNotification.GALLERY_TYPE:
                    notif = gson.fromJson(json, GalleryNotification.class);
                    break;
                case NewsNotification.NEWS_TYPE:
                    notif = gson.fromJson(json, NewsNotification.class);
                    break;
                case PrognosticReminderNotification.PROGNOSTIC_REMINDER:
                    notif = gson.fromJson(json, PrognosticReminderNotification.class);
                    break;
                case RatingReminderNotification.RATING_REMINDER_TYPE:
                    notif = gson.fromJson(json, RatingReminderNotification.class);
                    break;
                case MatchOfTheDayNotification.MATCH_OF_THE_DAY:
                    notif = gson.fromJson(json, MatchOfTheDayNotification.class);
                    break;
                case UserLoyaltyChanged.USER_LOYALTY_CHANGED:
                    notif = gson.fromJson(json, UserLoyaltyChanged.class);
                    break;
                case UserWifiStadium.USER_WIFI_STADIUM:
                    notif = gson.fromJson(json, UserWifiStadium.class);
                    break;
                case UserPronosticResultNotification.USER_PRONOSTIC_RESULT:
                    notif = gson.fromJson(json, UserPronosticResultNotification.class);
                    break;
                // Values with no subclass, such as 10 to 13, keep the base object from the first
                // parse.
                default:
                    notif = r;
            }

            return notif;
        }

    }

}
