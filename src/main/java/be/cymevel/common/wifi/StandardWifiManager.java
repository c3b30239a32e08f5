package be.cymevel.common.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks whether the device is on Wi-Fi and tells its callbacks; on Wi-Fi the host then posts
 * its presence to the API (the server decides from the network whether it is the stadium's).
 */
public class StandardWifiManager {

    private final Context mContext;
    private final List<StandardWifiManagerCallback> mCallbacks = new ArrayList<>();

    public StandardWifiManager(Context context) {
        mContext = context;
    }

    public void addCallback(StandardWifiManagerCallback callback) {
        mCallbacks.add(callback);
    }

    public void removeAllCallback() {
        mCallbacks.clear();
    }

    /** onWifiRequestSuccess when connected over Wi-Fi, onDisconnected otherwise. */
    public void connectToWifi() {
        boolean onWifi;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            onWifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            for (StandardWifiManagerCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onWifiRequestException(e);
            }
            return;
        }
        for (StandardWifiManagerCallback callback : new ArrayList<>(mCallbacks)) {
            if (onWifi) {
                callback.onWifiRequestSuccess();
            } else {
                callback.onDisconnected();
            }
        }
    }

    public interface StandardWifiManagerCallback {

        void onWifiRequestSuccess();

        void onWifiRequestException(Exception e);

        void onDisconnected();
    }
}
