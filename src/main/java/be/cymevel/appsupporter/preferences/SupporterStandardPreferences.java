/*
 * Stores the user's notification-category toggles and a Pix terms-accepted flag as boolean
 * preferences, and turns those toggles into a NotificationRegistration request. The constructor
 * binds each BooleanPrefValue field to one key from Key. InitializeNotificationRegistration
 * switches every notification toggle on and writes a flag, which
 * hasAlreadyInitializeRegistrationNotification reads back so callers can tell the defaults were
 * already written. cleanAppPreferences reruns that initialization after the base clean.
 * getNotificationRegistration copies the toggles from the application-wide instance into nested
 * per-category config objects, along with the stored user name and the configured language.
 */
package be.cymevel.appsupporter.preferences;

import android.content.Context;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.api.models.notification.NotificationRegistrationConfig;
import be.cymevel.common.preferences.StandardPreferences;

public class SupporterStandardPreferences extends StandardPreferences {

    /**
     * The stored name is the string value, not the constant name: KEY_NOTIF_NEWS is stored as
     * NOTIF_NEWS and KEY_PIX_TOS_ACCEPTED as KEY_PIX_ACCEPTED. Renaming a constant keeps saved
     * data, but changing a string value leaves values already saved under the old name unread.
     */
    public static class Key
    {
        //CALENDAR
        public static final String KEY_NOTIF_CALENDAR = "KEY_NOTIF_CALENDAR";
        public static final String KEY_NOTIF_CALENDAR_MATCH_OF_THE_DAY = "KEY_NOTIF_CALENDAR_MATCH_OF_THE_DAY";

        //NEWS
        public static final String KEY_NOTIF_NEWS = "NOTIF_NEWS";
        public static final String KEY_NOTIF_NEWS_HOT = "KEY_NOTIF_NEWS_HOT";
        public static final String KEY_NOTIF_NEWS_ALL = "KEY_NOTIF_NEWS_ALL";

        //LIVE
        public static final String KEY_NOTIF_LIVE = "NOTIF_LIVE";
        public static final String KEY_NOTIF_LIVE_GOALS = "NOTIF_LIVE_GOALS";
        public static final String KEY_NOTIF_LIVE_CARDS = "NOTIF_LIVE_CARDS";
        public static final String KEY_NOTIF_LIVE_SUBSTITUTE = "NOTIF_LIVE_SUBSTITUTE";
        public static final String KEY_NOTIF_LIVE_HT = "NOTIF_LIVE_HT";
        public static final String KEY_NOTIF_LIVE_FINAL_RESULT = "NOTIF_LIVE_FINAL_RESULT";

        //GALLERY
        public static final String KEY_NOTIF_GALLERY = "KEY_NOTIF_GALLERY";
        public static final String KEY_NOTIF_GALLERY_NEW_ALBUM = "KEY_NOTIF_GALLERY_NEW_ALBUM";

        //BIRTHDAY
        public static final String KEY_NOTIF_BIRTHDAY = "KEY_NOTIF_BIRTHDAY";

        //PROMOTION
        public static final String KEY_NOTIF_PROMOTION = "KEY_NOTIF_PROMOTION";

        //USER
        public static final String KEY_NOTIF_USER = "KEY_NOTIF_USER";
        public static final String KEY_NOTIF_USER_RATINGS_REMINDER = "KEY_NOTIF_USER_RATINGS_REMINDER";
        public static final String KEY_NOTIF_USER_PRONOSTICS_REMINDER = "KEY_NOTIF_USER_PRONOSTICS_REMINDER";
        public static final String KEY_NOTIF_USER_LOYALTY = "KEY_NOTIF_USER_LOYALTY";

        //PIX
        public static final String KEY_PIX_TOS_ACCEPTED = "KEY_PIX_ACCEPTED";

        //NOTIFICATION REGISTRATION
        public static final String KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION ="KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION";
    }

    public final BooleanPrefValue mMatchOfTheDay;

    public final BooleanPrefValue mHotNews;
    public final BooleanPrefValue mAllNews;

    /**
     * Bound to the new-album key, not to the gallery group key KEY_NOTIF_GALLERY.
     */
    public final BooleanPrefValue mGallery;

    public final BooleanPrefValue mPromotion;

    public final BooleanPrefValue mRatingReminder;
    public final BooleanPrefValue mPronosticsReminder;
    public final BooleanPrefValue mLoyalty;

    /**
     * The only field InitializeNotificationRegistration leaves alone, so neither that method nor
     * cleanAppPreferences here sets it to true.
     */
    public final BooleanPrefValue mPixTosAccepted;

    public SupporterStandardPreferences(Context context)
    {
        super(context);

        //CALENDAR
        mMatchOfTheDay = new BooleanPrefValue(Key.KEY_NOTIF_CALENDAR_MATCH_OF_THE_DAY);

        //NEWS
        mHotNews = new BooleanPrefValue(Key.KEY_NOTIF_NEWS_HOT);
        mAllNews = new BooleanPrefValue(Key.KEY_NOTIF_NEWS_ALL);

        //GALLERY
        mGallery = new BooleanPrefValue(Key.KEY_NOTIF_GALLERY_NEW_ALBUM);

        //PROMOTION
        mPromotion = new BooleanPrefValue(Key.KEY_NOTIF_PROMOTION);

        //USER
        mRatingReminder = new BooleanPrefValue(Key.KEY_NOTIF_USER_RATINGS_REMINDER);
        mPronosticsReminder = new BooleanPrefValue(Key.KEY_NOTIF_USER_PRONOSTICS_REMINDER);
        mLoyalty = new BooleanPrefValue(Key.KEY_NOTIF_USER_LOYALTY);

        mPixTosAccepted = new BooleanPrefValue(Key.KEY_PIX_TOS_ACCEPTED);


    }

    /**
     * Sets all eight notification toggles to true, then writes the already-initialized flag.
     * Calling it again overwrites any toggle the user has turned off, so callers can check
     * hasAlreadyInitializeRegistrationNotification first to run it once.
     */
    public void InitializeNotificationRegistration()
    {
        mHotNews.setValue(true);
        mAllNews.setValue(true);

        mPromotion.setValue(true);

        mGallery.setValue(true);

        mRatingReminder.setValue(true);
        mPronosticsReminder.setValue(true);
        mLoyalty.setValue(true);

        mMatchOfTheDay.setValue(true);

        putBoolean(Key.KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION, true);
    }

    /**
     * Returns false when the flag was never written, for example before
     * InitializeNotificationRegistration has ever run.
     */
    public boolean hasAlreadyInitializeRegistrationNotification()
    {
        return getBoolean(Key.KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION, false);
    }

    /**
     * Initialization runs after the base clean, so its writes come last. After a clean, every
     * notification toggle is true and hasAlreadyInitializeRegistrationNotification returns true.
     */
    @Override
    public void cleanAppPreferences() {
        super.cleanAppPreferences();

        InitializeNotificationRegistration();
    }

    /**
     * Builds a new registration on each call from the currently stored values. It dereferences
     * getUser() directly, so a user must be present in ApplicationInfosPreferences, and
     * SupporterApplication must already be set up for the language and preferences lookups.
     */
    public NotificationRegistration getNotificationRegistration()
    {
        //Prepare register notification
        NotificationRegistration notificationRegistration = new NotificationRegistration();

        //Ajout de l'utilisateur
        notificationRegistration.setUserName(ApplicationInfosPreferences.getInstance().getUser().getUserName());

        notificationRegistration.setLanguage(SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode());

        // Platform and version are constants here and do not depend on any preference.
        notificationRegistration.setPlatform(NotificationRegistration.Platform.GCM);

        notificationRegistration.setVersion("40");

        //Values are read from the application-wide preferences instance
        SupporterStandardPreferences preferences = SupporterApplication.getInstance().getPreferences();

        //Prepare config for notification
        NotificationRegistrationConfig config = new NotificationRegistrationConfig();

        //NEWS
        NotificationRegistrationConfig.NotificationRegistrationNewsConfig configNews = new NotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        // Field names differ on the request side: mAllNews becomes news "others",
        // mPronosticsReminder the prognostic reminder, mGallery picture available, and mPromotion
        // promotion "general".
        configNews.setHotNews(preferences.mHotNews.getValue());
        configNews.setOthers(preferences.mAllNews.getValue());
        config.setNews(configNews);

        //USER
        NotificationRegistrationConfig.NotificationRegistrationUserConfig configUser = new NotificationRegistrationConfig.NotificationRegistrationUserConfig();
        configUser.setPrognosticReminder(preferences.mPronosticsReminder.getValue());
        configUser.setRatingReminder(preferences.mRatingReminder.getValue());
        configUser.setLoyalty(preferences.mLoyalty.getValue());
        config.setUser(configUser);

        //CALENDAR
        NotificationRegistrationConfig.NotificationRegistrationCalendarConfig configCalendar = new NotificationRegistrationConfig.NotificationRegistrationCalendarConfig();
        configCalendar.setMatchOfTheDays(preferences.mMatchOfTheDay.getValue());
        config.setCalendar(configCalendar);

        //GALLERY
        NotificationRegistrationConfig.NotificationRegistrationGalleryConfig configGallery = new NotificationRegistrationConfig.NotificationRegistrationGalleryConfig();
        configGallery.setPictureAvalaible(preferences.mGallery.getValue());
        config.setGallery(configGallery);

        //PROMOTION
        NotificationRegistrationConfig.NotificationRegistrationPromotionConfig configPromotion = new NotificationRegistrationConfig.NotificationRegistrationPromotionConfig();
        configPromotion.setGeneral(preferences.mPromotion.getValue());
        config.setPromotion(configPromotion);

        // A single config object carries all five categories, and it is attached only after each
        // of them has been filled.
        notificationRegistration.setConfigs(config);

        return notificationRegistration;
    }
}
