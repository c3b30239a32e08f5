/*
 * Fetches one Prognostic by its prognostic id through the standard service's
 * getPrognosticByIdRequest. newInstance puts the id and the popup flag into the arguments Bundle.
 * handleAgrs restores the id into mPrognosticId after the base class reads its own arguments.
 * getRequest builds the Volley request from that field, and both Volley callbacks forward to the
 * base class.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.prognostics.get.Prognostic;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetPrognosticByIdServiceFragment
		extends EndlessServiceFragment<Prognostic> {

	/**
	 * Variable definition
	 */
	private int mPrognosticId;

	/**
	 * Other
	 */
	public static final String KEY_PROGNOSTIC_ID = "key_match_id";

	public static GetPrognosticByIdServiceFragment newInstance(int matchId) {

		return newInstance(matchId, false);
	}

	public static GetPrognosticByIdServiceFragment newInstance(int matchId, boolean showPopupError) {

		GetPrognosticByIdServiceFragment lFragment = new GetPrognosticByIdServiceFragment();

		Bundle lArguments = new Bundle();
		// The int passed as matchId is stored as the prognostic id that handleAgrs reads back.
		lArguments.putInt(KEY_PROGNOSTIC_ID, matchId);
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {

			// A missing key or absent arguments leave the id at 0.
			mPrognosticId = getArguments().getInt(
					KEY_PROGNOSTIC_ID);
		}
	}

	@Override
	protected Request getRequest() {

		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().getPrognosticByIdRequest(this, this,
						mPrognosticId);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(Prognostic mPrognosticResponse) {

		adviseOnSuccessResponse(mPrognosticResponse);
	}

	@Override
	protected String getTagFragment() {
		return "GetPrognosticServiceFragment";
	}
}
