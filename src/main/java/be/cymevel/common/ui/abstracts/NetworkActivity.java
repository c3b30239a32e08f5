/*
 * Injects its dependencies with Dagger, then builds one Otto subscriber that maps connectivity
 * events onto three overridable callbacks and records the last known state in mIsConnected. That
 * subscriber and the network event receiver are registered in onResume and unregistered in
 * onPause, so callbacks arrive only while the activity is resumed. Both steps are skipped when
 * allowNetworkScan returns false. isConnectedToNetwork asks the application-wide connectivity
 * manager instead of reading mIsConnected.
 */
package be.cymevel.common.ui.abstracts;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import be.cymevel.common.BaseApplication;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;
import com.github.pwittchen.networkevents.library.event.WifiSignalStrengthChanged;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Abstract activity to handle network checking
 */
public abstract class NetworkActivity extends AbstractFragmentActivity implements HasActivityInjector {

    private static final String TAG = "NetworkActivity";

    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    public NetworkEvents networkEvents;

    @Inject
    public BusWrapper busWrapper;

    private boolean mIsConnected;

    /** Otto event listener */
    private Object busEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are filled before superclass
        // setup and before the bus and event objects are used.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Created once per instance so onPause unregisters the very object that onResume
        // registered.
        makeBusListener();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return this.activityInjector;
    }

    private void makeBusListener(){
        // Otto finds @Subscribe methods by reflection on the registered object, so both handlers
        // live in this one anonymous object.
        busEventListener = new Object() {

            // Detect network state
            @Subscribe
            public void onEvent(ConnectivityChanged event) {
                Log.d(TAG, "connectivity status : " + event.getConnectivityStatus());
                Log.d(TAG, "mobile network type : " + event.getMobileNetworkType());
                // WIFI_CONNECTED_HAS_NO_INTERNET counts as disconnected. UNKNOWN leaves
                // mIsConnected unchanged and only calls its own callback.
                switch (event.getConnectivityStatus()) {
                    case WIFI_CONNECTED_HAS_INTERNET:
                    case WIFI_CONNECTED:
                    case MOBILE_CONNECTED:
                        mIsConnected = true;
                        onConnectedToNetwork(event);
                        break;
                    case WIFI_CONNECTED_HAS_NO_INTERNET:
                    case OFFLINE:
                        mIsConnected = false;
                        onDisconnectedFromNetwork(event);
                        break;
                    case UNKNOWN:
                        onUnknownConnectionEvent(event);
                        break;
                }
            }

            // Detect network signal changed
            @Subscribe
            public void onEvent(WifiSignalStrengthChanged event) {
                List<String> available_ssid = new ArrayList<>();
                // Scan results are read only when both coarse and fine location are granted;
                // otherwise the SSID list stays empty.
                if (ContextCompat.checkSelfPermission(NetworkActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(NetworkActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    List<ScanResult> networks = event.getWifiScanResults();
                    for (ScanResult network : networks) {
                        available_ssid.add(network.SSID);
                    }
                }
                Log.d(TAG, "Wifi strenght changed");
            }

        };
    }

    /** Call when network is connected */
    public void onConnectedToNetwork(ConnectivityChanged event){}

    /** Call when network is disconnected */
    public void onDisconnectedFromNetwork(ConnectivityChanged event){}

    /** Call when network connection is unknown */
    public void onUnknownConnectionEvent(ConnectivityChanged event){
        Log.d(TAG, "Unknown event");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // allowNetworkScan should give the same answer here and in onPause so that each register
        // call is matched by an unregister.
        if (allowNetworkScan()){
            busWrapper.register(busEventListener);
            networkEvents.register();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(allowNetworkScan()){
            busWrapper.unregister(busEventListener);
            networkEvents.unregister();
        }
    }

    public boolean isConnectedToNetwork() {
        // Reflects the application's connectivity manager, which may differ from the state last
        // seen by this activity's bus events.
        return BaseApplication.getInstance().getInternetConnectivityManager().isConnected();
    }

    /** Must return true to enable network scanning */
    protected boolean allowNetworkScan(){
        return true;
    }

}
