package be.cymevel.appsupporter.api.services.home.banner.data;

import be.cymevel.common.api.models.home.HomeBannerData;

import java.util.List;

/**
 * Callback qui permet de notifer les listeners les classes qui hérite d'elle
 *
 */
public interface RequestHomeBannerDataCallback {

	/**
	 * Receives the banner list. The error method gets no detail about the failure.
	 */
	public void onSuccessHomeBannerData(List<HomeBannerData> response);
	public void onErrorHomeBannerData();
}
