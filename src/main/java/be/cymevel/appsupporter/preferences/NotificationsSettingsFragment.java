/*
 * Shows the notification settings screen and keeps the server-side notification registration in
 * step with it. onCreatePreferences builds one registration from the saved user, the configured
 * language and the stored notification flags, and keeps references to its config objects. The
 * change listener on the promotion preference then writes the new value into all eight flags, in
 * those config objects and in the stored preferences. It then sends the updated registration
 * through the registration intent service.
 */
package be.cymevel.appsupporter.preferences;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.api.models.notification.NotificationRegistrationConfig;
import be.cymevel.common.ui.abstracts.IBackable;

public class NotificationsSettingsFragment extends PreferenceFragmentCompat implements IBackable, Preference.OnPreferenceChangeListener
{

    public static NotificationsSettingsFragment newInstance()
    {
        return new NotificationsSettingsFragment();
    }

    /**
     * Built once in onCreatePreferences. Later changes modify its config objects in place, so
     * every update sent carries the full current set of flags.
     */
    private NotificationRegistration mNotificationRegistration;
    private NotificationRegistrationConfig notificationRegistrationConfig;
    private Preference mNotifPromotion;
    private NotificationRegistrationConfig.NotificationRegistrationNewsConfig registrationNewsConfig;
    private NotificationRegistrationConfig.NotificationRegistrationUserConfig registrationUserConfig;
    private NotificationRegistrationConfig.NotificationRegistrationCalendarConfig registrationCalendarConfig;
    private NotificationRegistrationConfig.NotificationRegistrationGalleryConfig registrationGalleryConfig;
    private NotificationRegistrationConfig.NotificationRegistrationPromotionConfig registrationPromotionConfig;

    public NotificationsSettingsFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String s)
    {
        mNotificationRegistration = new NotificationRegistration();
        // Requires a saved user. getUser returns null when none is stored, and the chained
        // getUserName would then throw.
        mNotificationRegistration.setUserName(ApplicationInfosPreferences.getInstance().getUser().getUserName());
        mNotificationRegistration.setLanguage(SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode());
        mNotificationRegistration.setPlatform(NotificationRegistration.Platform.GCM);
        mNotificationRegistration.setVersion("40");

        SupporterStandardPreferences preferences = SupporterApplication.getInstance().getPreferences();

        //create configs objects
        notificationRegistrationConfig = new NotificationRegistrationConfig();

        // Each config section starts from the flag values already stored, so the first
        // registration sent matches the user's earlier choices.
        registrationNewsConfig = new NotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        registrationNewsConfig.setHotNews(preferences.mHotNews.getValue());
        registrationNewsConfig.setOthers(preferences.mAllNews.getValue());
        notificationRegistrationConfig.setNews(registrationNewsConfig);

        registrationUserConfig = new NotificationRegistrationConfig.NotificationRegistrationUserConfig();
        registrationUserConfig.setPrognosticReminder(preferences.mPronosticsReminder.getValue());
        registrationUserConfig.setRatingReminder(preferences.mRatingReminder.getValue());
        registrationUserConfig.setLoyalty(preferences.mLoyalty.getValue());
        notificationRegistrationConfig.setUser(registrationUserConfig);

        registrationCalendarConfig = new NotificationRegistrationConfig.NotificationRegistrationCalendarConfig();
        registrationCalendarConfig.setMatchOfTheDays(preferences.mMatchOfTheDay.getValue());
        notificationRegistrationConfig.setCalendar(registrationCalendarConfig);

        registrationGalleryConfig = new NotificationRegistrationConfig.NotificationRegistrationGalleryConfig();
        registrationGalleryConfig.setPictureAvalaible(preferences.mGallery.getValue());
        notificationRegistrationConfig.setGallery(registrationGalleryConfig);

        registrationPromotionConfig = new NotificationRegistrationConfig.NotificationRegistrationPromotionConfig();
        registrationPromotionConfig.setGeneral(preferences.mPromotion.getValue());
        notificationRegistrationConfig.setPromotion(registrationPromotionConfig);

        mNotificationRegistration.setConfigs(notificationRegistrationConfig);

        // The preference XML is loaded only after the configs exist, and the listener attached
        // next relies on them.
        addPreferencesFromResource(R.xml.notifications_preferences);

        // This is the only preference given a change listener here, and the XML must define it
        // under this key. Otherwise findPreference returns null and the next call throws.
        mNotifPromotion = findPreference("KEY_NOTIF_PROMOTION");

        mNotifPromotion.setOnPreferenceChangeListener(this);

    }

    /**
     * Returning true lets the preference store its new value. The cast requires the preference to
     * deliver a Boolean.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object value)
    {

        SupporterStandardPreferences preferences = SupporterApplication.getInstance().getPreferences();

        switch (preference.getKey())
        {
            // One switch drives all eight flags with the same value. Turning it off sets
            // promotion, match of the day, hot news, other news, loyalty, rating reminder,
            // prognostic reminder and gallery all to false, both in the config and in storage.
            case "KEY_NOTIF_PROMOTION":
                registrationPromotionConfig.setGeneral((boolean)value);
                preferences.mPromotion.setValue((boolean)value);
                registrationCalendarConfig.setMatchOfTheDays((boolean)value);
                preferences.mMatchOfTheDay.setValue((boolean)value);
                registrationNewsConfig.setHotNews((boolean)value);
                preferences.mHotNews.setValue((boolean)value);
                registrationNewsConfig.setOthers((boolean)value);
                preferences.mAllNews.setValue((boolean)value);
                registrationUserConfig.setLoyalty((boolean)value);
                preferences.mLoyalty.setValue((boolean)value);
                registrationUserConfig.setRatingReminder((boolean)value);
                preferences.mRatingReminder.setValue((boolean)value);
                registrationUserConfig.setPrognosticReminder((boolean)value);
                preferences.mPronosticsReminder.setValue((boolean)value);
                registrationGalleryConfig.setPictureAvalaible((boolean)value);
                preferences.mGallery.setValue((boolean)value);
                break;
        }

        // Runs after every change, including keys the switch does not handle. It needs the
        // fragment attached to an activity because it goes through getActivity().
        SupporterStandardRegistrationIntentService.startActionUpdateNotificationRegistration(getActivity().getApplicationContext(), SupporterStandardRegistrationIntentService.class, mNotificationRegistration);

        return true;
    }
}
