/*
 * Fetches one Match by id through the application's standard service. newInstance stores the id
 * and the popup flag in the arguments Bundle. handleAgrs reads the id back, getRequest builds the
 * Volley request from it, and the two Volley callbacks pass the result or the error on to the base
 * class.
 */
package be.cymevel.appsupporter.api.services.match;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.match.Match;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class MatchServiceFragment
		extends EndlessServiceFragment<Match> {

	/**
	 * Variable definition
	 */
	private int mIdMatch;

	/**
	 * Parameters for fragment
	 */
	public static final String KEY_ID_MATCH = "key_id_match";

	public static MatchServiceFragment newInstance(int matchId) {
		// The short form always turns the error popup off.
		return newInstance(matchId, false);
	}

	public static MatchServiceFragment newInstance(int matchId, boolean showPopupError) {

		MatchServiceFragment lFragment = new MatchServiceFragment();

		Bundle lArguments = new Bundle();

		lArguments.putInt(KEY_ID_MATCH, matchId);
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);

		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {

			// With no arguments, or no such key, the id stays 0.
			mIdMatch = getArguments().getInt(KEY_ID_MATCH);
		}
	}

	@Override
	protected Request getRequest() {

		// The fragment is passed as both Volley listeners, and its own onResponse and
		// onErrorResponse below receive the outcome.
		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().getMatch(this, this,
						mIdMatch);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError)
    {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(Match match) {

		adviseOnSuccessResponse(match);
	}

	@Override
	protected String getTagFragment() {
			return "MatchServiceFragment";
	}
}
