package be.cymevel.appsupporter.api.services.home.banner;

import be.cymevel.common.api.models.home.HomeBanner;

/**
 * Callback who's notify the response of the request to get HomeBanner
 */
public interface RequestHomeBannerCallback {
    /**
     * Carries no error detail; only the failure is reported.
     */
    void onErrorHomeBanner();
    /**
     * Receives the HomeBanner returned by the request.
     */
    void onSuccessHomeBanner(HomeBanner homeBanner);
}
