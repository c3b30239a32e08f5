// Stand-in for the networkevents library's ConnectivityChanged event.
package com.github.pwittchen.networkevents.library.event;

import com.github.pwittchen.networkevents.library.ConnectivityStatus;

public class ConnectivityChanged {
    private final ConnectivityStatus connectivityStatus;
    private final String mobileNetworkType;

    public ConnectivityChanged(ConnectivityStatus connectivityStatus, String mobileNetworkType) {
        this.connectivityStatus = connectivityStatus;
        this.mobileNetworkType = mobileNetworkType;
    }

    public ConnectivityStatus getConnectivityStatus() {
        return connectivityStatus;
    }

    /** Subtype name of the active mobile network (e.g. "LTE"), or null when not on mobile data. */
    public String getMobileNetworkType() {
        return mobileNetworkType;
    }
}
