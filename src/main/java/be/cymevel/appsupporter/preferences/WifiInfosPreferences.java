/*
 * Keeps one app-wide store for the time of the last successful Wi-Fi request and uses it to
 * throttle later requests. getInstance creates the instance lazily from the application's base
 * context. saveLastWifiSuccess records an epoch-millisecond time, and canExecuteWifiRequest
 * compares it with the current time.
 */
package be.cymevel.appsupporter.preferences;

import android.content.Context;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.preferences.StandardPreferences;

import java.util.Calendar;

public class WifiInfosPreferences extends StandardPreferences
{
    private static WifiInfosPreferences sInstance;

    public static WifiInfosPreferences getInstance()
    {
        if(sInstance == null)
        {
            sInstance = new WifiInfosPreferences(SupporterApplication.getInstance().getBaseContext());
        }

        return sInstance;
    }

    private WifiInfosPreferences(Context context)
    {
        super(context);
    }

    public long getLastWifiSuccess()
    {
        return getLong(KEY.KEY_LAST_WIFI_SUCCESS_2, 0);
    }

    public void saveLastWifiSuccess(long lastWifiSuccess)
    {
        putLong(KEY.KEY_LAST_WIFI_SUCCESS_2, lastWifiSuccess);
    }

    public boolean canExecuteWifiRequest()
    {
        long lastWifiSuccess = getLastWifiSuccess();

        // 0 is the value read when nothing was saved, so the first request is allowed.
        if(lastWifiSuccess == 0)
        {
            return true;
        }
        else
        {
            // Integer division truncates to whole hours: a success 5 h 59 min ago gives 5 and
            // blocks, while 6 h gives 6 and allows. A stored time in the future gives a negative
            // value and blocks.
            long diffHours = (Calendar.getInstance().getTime().getTime() - lastWifiSuccess) / 1000 / 3600;

            return diffHours > 5;
        }


    }

    private static final class KEY
    {
        public static final String KEY_LAST_WIFI_SUCCESS = "key_last_wifi_success";
        public static final String KEY_LAST_WIFI_SUCCESS_2 = "key_last_wifi_success_2";
    }

}
