/*
 * Reacts to any broadcast it receives by asking the application's shared internet connectivity
 * manager to check connectivity again; neither the context nor the intent is read.
 */
package be.cymevel.common.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import be.cymevel.common.BaseApplication;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApplication.getInstance()
                       .getInternetConnectivityManager()
                       .checkInternetConnectivity();

    }
}
