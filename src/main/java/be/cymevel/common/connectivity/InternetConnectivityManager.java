package be.cymevel.common.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps whether the device has a connected network. The state is read at creation and again on
 * each checkInternetConnectivity() (called by ConnectivityChangeReceiver on connectivity changes).
 */
public class InternetConnectivityManager {

    private final ConnectivityManager mConnectivityManager;
    private boolean mConnected;

    public InternetConnectivityManager(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        checkInternetConnectivity();
    }

    public void checkInternetConnectivity() {
        NetworkInfo networkInfo = mConnectivityManager != null ? mConnectivityManager.getActiveNetworkInfo() : null;
        mConnected = networkInfo != null && networkInfo.isConnected();
    }

    public boolean isConnected() {
        return mConnected;
    }
}
