// Stand-in for play-services-ads' DFP AppEventListener: named events sent by a served ad.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
