// Stand-in for play-services-ads' AdListener: callbacks for an ad view's load outcome.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
