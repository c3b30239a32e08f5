/*
 * Fetches the Prognostic tied to a match id through the standard service's getPrognostic call.
 * newInstance records the match id and the popup flag in the arguments Bundle. handleAgrs restores
 * the id after the base class has read its arguments. getRequest turns the id into a Volley
 * request with this fragment as both listeners, and the response or error is handed to the base
 * class.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.prognostics.get.Prognostic;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetPrognosticServiceFragment
		extends EndlessServiceFragment<Prognostic> {

	/**
	 * Variable definition
	 */
	private int mMatchId;

	/**
	 * Other
	 */
	public static final String KEY_MATCH_ID = "key_match_id";

	public static GetPrognosticServiceFragment newInstance(int matchId) {

		// Uses false for showPopupError.
		return newInstance(matchId, false);
	}

	public static GetPrognosticServiceFragment newInstance(int matchId, boolean showPopupError) {

		GetPrognosticServiceFragment lFragment = new GetPrognosticServiceFragment();

		Bundle lArguments = new Bundle();
		lArguments.putInt(KEY_MATCH_ID, matchId);
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {

			// Without arguments, or without the key, mMatchId keeps 0.
			mMatchId = getArguments().getInt(
					KEY_MATCH_ID);
		}
	}

	@Override
	protected Request getRequest() {

		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().getPrognostic(this, this,
						mMatchId);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(Prognostic prognosticResponse) {

		adviseOnSuccessResponse(prognosticResponse);
	}

	@Override
	protected String getTagFragment() {
			return "GetPrognosticServiceFragment";
	}
}
