/*
 * Builds a fragment that requests a survey for the home screen and hands either the Survey or the
 * Volley error to the base class's advise methods. It carries no request parameters beyond the
 * popup-error flag.
 */
package be.cymevel.appsupporter.api.services.home.surveys;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.survey.Survey;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HomeSurveyServiceFragment extends EndlessServiceFragment<Survey> {
	
	
	/**
	 * Shorthand for the factory below, with the popup-error flag set to false.
	 */
	public static HomeSurveyServiceFragment newInstance(){
		return newInstance(false);
	}
	
	
	public static HomeSurveyServiceFragment newInstance(boolean showPopupError){
		HomeSurveyServiceFragment frag = new HomeSurveyServiceFragment();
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
		// Passes this fragment twice, matching the response and error overrides below.
		return SupporterApplication.getInstance().getStandardService().getNewSurveyRequest(this, this);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(Survey response) {
		adviseOnSuccessResponse(response);
	}

	@Override
	protected String getTagFragment() {
		return "HomeSurveyServiceFragment";
	}
	
	

}
