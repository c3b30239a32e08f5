/*
 * Shows a 320x100 ad in a home list row through DoubleClickUtils and lets the ad restyle its row.
 * bindAdvise first hooks an app-event listener so a "color" event recolors the container, then
 * requests the ad. Once the ad loads, taps anywhere on the container are forwarded to the ad view,
 * and homeAction, if present, is told.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.utils.doubleclick.DoubleClickUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AdsViewHolder extends RecyclerView.ViewHolder{

    PublisherAdView publisherAdView;
    RelativeLayout container;
    /**
     * May be null; it is only called after a null check.
     */
    private HomeFragment.HomeAction homeAction;

    public AdsViewHolder(View view, HomeFragment.HomeAction homeAction) {
        super(view);
        this.homeAction = homeAction;

        container = view.findViewById(R.id.home_ads_container);
        publisherAdView = view.findViewById(R.id.home_ads_container_publishedview);
    }

    public void bindAdvise(){

        // Each bind replaces the app-event listener on the same ad view rather than adding
        // another.
        publisherAdView.setAppEventListener(new AppEventListener() {
            @Override
            public void onAppEvent(String name, String info) {
                if("color".equals(name)){
                    // Accepts a color with or without '#', e.g. "ff0000" becomes "#ff0000" and
                    // "#ff0000" is kept. A '#' anywhere in info suppresses the prefix. Text that
                    // parseColor cannot parse leaves the background as it is.
                    try {
                        int color = Color.parseColor((info.contains("#")? "" : "#") + info);
                        container.setBackgroundColor(color);
                    } catch (IllegalArgumentException e) {
                        // not a color
                    }
                }
            }
        });

        DoubleClickUtils.getInstance().loadAdView(
                publisherAdView,
                true,
                new AdSize[]{new AdSize(320, 100)},
                null,
                new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        // The container only forwards taps once an ad has loaded, so an empty row
                        // does nothing when tapped.
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both calls drive the ad view's own click handling from a tap
                                // anywhere on the container.
                                publisherAdView.performClick();
                                publisherAdView.callOnClick();
                            }
                        });
                        if (homeAction != null) {
                            homeAction.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A failure only defers to AdListener's default, so the container keeps
                        // its look and gets no click listener.
                        super.onAdFailedToLoad(i);
                    }
                });
    }
}
