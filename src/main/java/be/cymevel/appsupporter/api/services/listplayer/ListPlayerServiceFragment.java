/*
 * Builds a fragment that requests the player list for one team id and hands either the ListPlayer
 * result or the Volley error to the base class's advise methods. newInstance stores the id in the
 * arguments, handleAgrs copies it into mIdTeam, and getRequest sends it with the request.
 */
package be.cymevel.appsupporter.api.services.listplayer;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.listplayer.ListPlayer;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service fragment qui trigger le service api pour récupérer les informations nécessaire pour les joueurs
 *
 */
public class ListPlayerServiceFragment  extends EndlessServiceFragment<ListPlayer>{
	
	public static final String KEY_ID_TEAM = "key_id_team";

	public static ListPlayerServiceFragment newInstance(int idTeam){
		return newInstance(idTeam, false);
	}
	
	public static ListPlayerServiceFragment newInstance(int idTeam, boolean showPopupError){
		ListPlayerServiceFragment frag = new ListPlayerServiceFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_ID_TEAM, idTeam);
		args.putBoolean("key_show_popup_error", showPopupError);
		frag.setArguments(args);
		return frag;
	}
	
	/**
	 * Stays 0 if the arguments are null or carry no team id, because Bundle.getInt defaults to 0.
	 * That 0 is then sent as the team id.
	 */
	private int mIdTeam;
	
	@Override
	protected void handleAgrs() {
		super.handleAgrs();
		if(getArguments() != null){
			mIdTeam = getArguments().getInt(KEY_ID_TEAM);
		}
	}
	
	@Override
	protected Request getRequest() {
		return SupporterApplication.getInstance().getStandardService().getListPlayer(this, this, mIdTeam);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(ListPlayer response) {
		adviseOnSuccessResponse(response);
	}

	@Override
	protected String getTagFragment() {
		return "ListPlayerServiceFragment";
	}
	

}
