/*
 * Builds a fragment that issues the home banner data request and hands either the list of banner
 * items or the Volley error to the base class's advise methods. Its factory stores only the
 * popup-error flag, so getRequest sends no parameters.
 */
package be.cymevel.appsupporter.api.services.home.banner.data;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.home.HomeBannerData;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.List;

/**
 * Service fragment qui trigger le service api pour récupérer les informations nécessaire pour la home de la bannière
 *
 */
public class HomeBannerDataServiceFragment extends EndlessServiceFragment<List<HomeBannerData>> {

	/**
	 * Shorthand for the factory below, with the popup-error flag set to false.
	 */
	public static HomeBannerDataServiceFragment newInstance(){
		return newInstance(false);
	}
	
	
	public static HomeBannerDataServiceFragment newInstance(boolean showPopupError){
		HomeBannerDataServiceFragment frag = new HomeBannerDataServiceFragment();
		Bundle args = new Bundle();
		args.putBoolean("key_show_popup_error", showPopupError);
		frag.setArguments(args);
		return frag;
	}
	
	
	@Override
	protected void handleAgrs() {
		super.handleAgrs();
		getArguments();
	}

	@Override
	protected Request getRequest() {
		// Passes this fragment in both listener positions, matching the onResponse and
		// onErrorResponse overrides that receive the request's outcome.
		return SupporterApplication.getInstance().getStandardService().getHomeBannerDataRequest(this, this);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(List<HomeBannerData> response) {
		adviseOnSuccessResponse(response);
	}

	@Override
	protected String getTagFragment() {
		return "HomeBannerDataServiceFragment";
	}
	
	
}
