// Stand-in for the networkevents library's NetworkEvents: posts a ConnectivityChanged to the bus
// when registered and on each system connectivity change while registered.
package com.github.pwittchen.networkevents.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;

/**
 * Registers one connectivity receiver on the application context and posts the current state at
 * once and on each broadcast; unlike the library, it never pings for internet access, so
 * WIFI_CONNECTED_HAS_INTERNET and WIFI_CONNECTED_HAS_NO_INTERNET never appear, and it posts no
 * WifiSignalStrengthChanged.
 */
public class NetworkEvents {
    private final Context context;
    private final BusWrapper busWrapper;
    private BroadcastReceiver receiver;

    public NetworkEvents(Context context, BusWrapper busWrapper) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.busWrapper = busWrapper;
    }

    public void register() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    postCurrentState();
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
        postCurrentState();
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Reads the active network from ConnectivityManager and posts it as a ConnectivityChanged. */
    private void postCurrentState() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        ConnectivityStatus status;
        String mobileType = null;
        if (cm == null) {
            status = ConnectivityStatus.UNKNOWN;
        } else if (info == null || !info.isConnected()) {
            status = ConnectivityStatus.OFFLINE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            status = ConnectivityStatus.WIFI_CONNECTED;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            status = ConnectivityStatus.MOBILE_CONNECTED;
            mobileType = info.getSubtypeName();
        } else {
            status = ConnectivityStatus.UNKNOWN;
        }
        busWrapper.post(new ConnectivityChanged(status, mobileType));
    }
}
