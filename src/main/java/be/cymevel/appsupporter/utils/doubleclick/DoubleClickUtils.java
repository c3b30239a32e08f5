/*
 * Loads DoubleClick publisher banners into a PublisherAdView. The shorter overloads pass null for
 * the arguments they omit and all end in the five-argument method. That method builds a request
 * targeted with the app's language, adds any test devices, installs a listener that shows or hides
 * the view and forwards to the caller's listener, applies the ad sizes if given, and starts the
 * load.
 */
package be.cymevel.appsupporter.utils.doubleclick;

import android.util.Log;
import android.view.View;

import be.cymevel.appsupporter.SupporterApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Utils to configure DoubleClick advertising system
 */

public class DoubleClickUtils {

    private static DoubleClickUtils sInstance;
    /**
     * Created on first use, with no context or other state to set up.
     */
    public static DoubleClickUtils getInstance(){
        if(sInstance == null)
            sInstance = new DoubleClickUtils();
        return sInstance;
    }


    private static final String TAG = "DoubleClickUtils";
    public void loadAdView(final PublisherAdView adView, final boolean hideOnFail){
        loadAdView(adView, hideOnFail, null, null);
    }

    public void loadAdView(final PublisherAdView adView, final boolean hideOnFail, AdSize[] adSizes){
        loadAdView(adView, hideOnFail, adSizes, null);
    }

    public void loadAdView(final PublisherAdView adView, final boolean hideOnFail, AdSize[] adSizes, String[] testDevices){
        loadAdView(adView, hideOnFail, adSizes, testDevices, null );
    }
    /**
     * Load ad view for doubleclick
     * @param adView ad view
     * @param hideOnFail hide adview if loading fails when it's true
     * @param adSizes ad sizes, or null to keep the view's sizes
     * @param testDevices test devices
     * @param adListener ad listener
     */
    public void loadAdView(final PublisherAdView adView, final boolean hideOnFail, AdSize[] adSizes, String[] testDevices, final AdListener adListener){

        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        // The configured language code is lowercased before it is sent as the "language" targeting
        // value.
        adRequestBuilder.addCustomTargeting("language", SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode().toLowerCase());
        if(testDevices != null){
            for(String device : testDevices){
                adRequestBuilder.addTestDevice(device);
            }
        }
        // This replaces any listener already set on the view. Callers that need the load callbacks
        // must pass their own as adListener, or they will not receive them.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The view is collapsed only when hideOnFail is true; otherwise it keeps its
                // current visibility.
                if(hideOnFail){
                    adView.setVisibility(View.GONE);
                }
                if(adListener != null)
                    adListener.onAdFailedToLoad(errorCode);
                Log.d(TAG, "fail to load ad with error " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A successful load always makes the view visible, which undoes an earlier hide
                // after a failed load.
                adView.setVisibility(View.VISIBLE);
                if(adListener != null)
                    adListener.onAdLoaded();
                Log.d(TAG, "ad loaded" );
            }
        });
        // The sizes are applied before loadAd so that the request uses them. When adSizes is null,
        // the view keeps the sizes it already has.
        if(adSizes != null){
            adView.setAdSizes(adSizes);
        }
        adView.loadAd(adRequestBuilder.build());

    }
}
