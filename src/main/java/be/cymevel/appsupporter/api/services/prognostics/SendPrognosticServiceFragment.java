/*
 * Sends a prognostic for a match through the standard service. Two types share the Prognostic
 * name: the send model is the payload, and the imported get model is the response type.
 * newInstance parcels the payload, the match id and the popup flag into the arguments Bundle.
 * handleAgrs unparcels the payload and id into fields, and getRequest passes both to
 * sendPrognostic.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.prognostics.get.Prognostic;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class SendPrognosticServiceFragment
		extends EndlessServiceFragment<Prognostic> {

	/**
	 * Variable definition
	 */
	private be.cymevel.common.api.models.prognostics.send.Prognostic mPrognostic;
	private int mMatchId;

	/**
	 * Other
	 */
	public static final String KEY_PROGNOSTIC = "key_prognostic";
	public static final String KEY_MATCH = "key_match";

	public static SendPrognosticServiceFragment newInstance(
			be.cymevel.common.api.models.prognostics.send.Prognostic lProgno, int matchId) {

		return newInstance(lProgno, matchId, false);
	}

	public static SendPrognosticServiceFragment newInstance(
			be.cymevel.common.api.models.prognostics.send.Prognostic lProgno, int matchId, boolean showPopupError) {

		SendPrognosticServiceFragment lFragment = new SendPrognosticServiceFragment();

		Bundle lArguments = new Bundle();
		// The send model must be Parcelable to go into the Bundle.
		lArguments.putParcelable(KEY_PROGNOSTIC, lProgno);
		lArguments.putInt(KEY_MATCH, matchId);
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {

			// getParcelable yields null if the key is absent, and that null then goes to
			// sendPrognostic as the payload.
			mPrognostic = getArguments().getParcelable(KEY_PROGNOSTIC);
			mMatchId = getArguments().getInt(KEY_MATCH);
		}
	}

	@Override
	protected Request getRequest() {

		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().sendPrognostic(this, this,
						mPrognostic, mMatchId);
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
			return "SendPrognosticServiceFragment";
	}
}
