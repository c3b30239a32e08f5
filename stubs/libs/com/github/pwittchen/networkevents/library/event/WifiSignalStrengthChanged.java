// Stand-in for the networkevents library's WifiSignalStrengthChanged event.
package com.github.pwittchen.networkevents.library.event;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Holds the scan results of one change.
 */
public class WifiSignalStrengthChanged {
    private final List<ScanResult> wifiScanResults;

    public WifiSignalStrengthChanged(List<ScanResult> wifiScanResults) {
        this.wifiScanResults = wifiScanResults;
    }

    public List<ScanResult> getWifiScanResults() {
        return wifiScanResults;
    }
}
