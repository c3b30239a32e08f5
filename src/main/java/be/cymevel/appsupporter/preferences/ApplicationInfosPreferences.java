/*
 * Keeps app-wide state in the shared preferences store behind a lazily created singleton. It
 * stores the signed-in user and pix info as JSON, competitions as JSON, and also the team id, last
 * log id, a notification counter and flags, the last OneSignal update time and a per-install
 * device id. Readers fall back to fixed defaults when a key is absent. The notification counter
 * and its "has new" flag are always changed together.
 */
package be.cymevel.appsupporter.preferences;

import android.content.Context;
import android.text.TextUtils;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.bindingmodels.PixInfoBindingModel;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.common.api.models.competitions.Competitions;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.UUID;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class ApplicationInfosPreferences extends StandardPreferences
{
    private static ApplicationInfosPreferences sInstance;

    private final StringPrefValue CurrentUser = new StringPrefValue(KEY.KEY_CURRENT_USER);
    private final StringPrefValue PixInfo = new StringPrefValue(KEY.KEY_PIX_INFO);
    private final LongPrefValue lastOneSignalUpdate = new LongPrefValue(KEY.KEY_LAST_ONESIGNAL_UPDATE);
    private final StringPrefValue deviceId = new StringPrefValue(KEY.KEY_DEVICE_ID);

    private Gson mGson;

    /**
     * Builds the instance from the application's base context on the first call, and later calls
     * return that same instance.
     */
    public static ApplicationInfosPreferences getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new ApplicationInfosPreferences(SupporterApplication.getInstance().getBaseContext());
        }

        return sInstance;
    }

    private ApplicationInfosPreferences(Context context)
    {
        super(context);

        // Dates are written as yyyy-MM-dd, so a user's Birthday loses its time of day. A birthday
        // saved at 14:30 reads back at midnight of the same day in the default zone.
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

        // Generates the device id only when no id is stored yet, so the id is kept across later
        // constructions.
        if (deviceId.getValue() == null)
        {
            deviceId.setValue(UUID.randomUUID().toString());
        }
    }

    public void saveUser(UserB2C user)
    {
        String currentUserJson = mGson.toJson(user);

        CurrentUser.setValue(currentUserJson);
    }

    /**
     * Returns null when no user has been saved, since Gson gives null for null input. Callers must
     * check the result before using it.
     */
    public UserB2C getUser()
    {
        String currentUserJson = CurrentUser.getValue();
        UserB2C currentUser = mGson.fromJson(currentUserJson, UserB2C.class);

        return currentUser;
    }

    public void updateLastOneSignalUpdate()
    {
        lastOneSignalUpdate.setValue(Instant.now().toEpochMilli());
    }

    /**
     * Storing zero makes getLastOneSignalUpdate return the epoch in the device's zone, for example
     * 1970-01-01T01:00 at UTC+1.
     */
    public void clearLastOneSignalUpdate()
    {
        lastOneSignalUpdate.setValue(0L);
    }

    /**
     * Converts the stored epoch milliseconds to a local date-time in the device's current default
     * zone.
     */
    public LocalDateTime getLastOneSignalUpdate()
    {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(lastOneSignalUpdate.getValue()), ZoneId.systemDefault());
    }

    public void savePixInfo(PixInfoBindingModel pixInfo)
    {
        String pixInfoJson = mGson.toJson(pixInfo);

        PixInfo.setValue(pixInfoJson);
    }

    /**
     * Does not return null when nothing is stored. Absent or empty JSON is replaced by a
     * serialized default model and parsed back, which gives a fresh default instance.
     */
    public PixInfoBindingModel getPixInfo()
    {
        String pixInfoJson = PixInfo.getValue();

        if (TextUtils.isEmpty(pixInfoJson))
        {
            pixInfoJson = mGson.toJson(new PixInfoBindingModel());
        }

        PixInfoBindingModel pixInfo = mGson.fromJson(pixInfoJson, PixInfoBindingModel.class);

        return pixInfo;
    }

    /**
     * Loads the stored user JSON, changes the picture and saves it again, and does nothing when no
     * user is saved.
     */
    public void changeCurrentUserPicture(String url)
    {
        UserB2C user = getUser();

        if (user != null)
        {
            user.setPicture(url);
            saveUser(user);
        }
    }

    /**
     * Uses a plain Gson rather than mGson, so any Dates inside competitions use Gson's default
     * format instead of yyyy-MM-dd.
     */
    public void saveCompetitions(Competitions competitions)
    {
        putString(ApplicationInfosPreferences.KEY.KEY_COMPETITIONS, new Gson().toJson(competitions, Competitions.class));
    }

    /**
     * Returns null when no competitions have been saved.
     */
    public Competitions getCompetitions()
    {
        String competitionsJson = getString(ApplicationInfosPreferences.KEY.KEY_COMPETITIONS, null);

        if (competitionsJson != null)
        {
            Competitions competitions = new Gson().fromJson(competitionsJson, Competitions.class);
            return competitions;
        }

        return null;
    }

    public void saveProjectTeamId(int projectTeamId)
    {
        putInt(KEY.KEY_PROJECT_TEAM_ID, projectTeamId);
    }

    /**
     * Returns -1 when no team has been saved. isApplicationTeam compares against this value, so
     * with no saved team only a teamId of -1 matches.
     */
    public int getProjectTeamId()
    {
        return getInt(KEY.KEY_PROJECT_TEAM_ID, -1);
    }

    /**
     * Stores the id of the list's first element, so the caller's ordering decides which log counts
     * as the last one. A null or empty list leaves the previous id unchanged.
     */
    public void saveLastLogId(ArrayList<Log> logs)
    {
        if (logs != null && logs.size() > 0)
        {
            putInt(KEY.KEY_USER_LOGS_LAST_ID, logs.get(0).getId());
        }
    }

    public int getLastLogId()
    {
        return getInt(KEY.KEY_USER_LOGS_LAST_ID, -1);
    }

    /////////////////////// //////////////////////// ////////////////////////////////
    /////////////////////// NOTIFICATIOS COUNTER ////////////////////////////////
    //////////////////// ////////////////////////////////////////////////////////

    public void saveNbNotifications(int nb)
    {
        putInt(KEY.KEY_NB_NOTIFICATIONS, nb);
    }

    public int getNbNotifications()
    {
        return getInt(KEY.KEY_NB_NOTIFICATIONS, 0);
    }

    /**
     * Raises the count by one, so a count of 2 becomes 3, and also sets the new-notifications flag
     * to true.
     */
    public void incrementNbNotifications()
    {
        saveNbNotifications(getNbNotifications() + 1);
        setHasNewNotification(true);
    }

    public void clearNotifications()
    {
        saveNbNotifications(0);
        setHasNewNotification(false);
    }

    public boolean isFirstNotificationShown()
    {
        return getBoolean(KEY.KEY_FIRST_NOTIFICATION, false);
    }

    public void setFirstNotificationShown()
    {
        putBoolean(KEY.KEY_FIRST_NOTIFICATION, true);
    }

    /**
     * Defaults to true, so new notifications are reported before the first increment or clear.
     */
    public boolean hasNewNotifications()
    {
        return getBoolean(KEY.KEY_HAS_NEW_NOTIFICATIONS, true);
    }

    private void setHasNewNotification(boolean newStatus)
    {
        putBoolean(KEY.KEY_HAS_NEW_NOTIFICATIONS, newStatus);
    }

    public boolean isApplicationTeam(int teamId)
    {
        return getProjectTeamId() == teamId;
    }

    public String getDeviceId()
    {
        return deviceId.getValue();
    }

    /**
     * Holds the preference key names. Renaming a key leaves the value already stored under the old
     * name unread.
     */
    private static final class KEY
    {
        public static final String KEY_CURRENT_USER = "key_current_user";
        public static final String KEY_USER_LOGS_LAST_ID = "key_user_logs_last_id";
        public static final String KEY_PROJECT_TEAM_ID = "key_project_team_id";
        public static final String KEY_COMPETITIONS = "key_competitions";
        public static final String KEY_PIX_INFO = "key_pix_info";
        public static final String KEY_NB_NOTIFICATIONS = "key_nb_notifications";
        public static final String KEY_FIRST_NOTIFICATION = "key_first_notification";
        public static final String KEY_LAST_ONESIGNAL_UPDATE = "key_last_onesignal_update";
        public static final String KEY_DEVICE_ID = "key_device_id";
        public static final String KEY_HAS_NEW_NOTIFICATIONS = "key_has_new_notifications";
    }
}
