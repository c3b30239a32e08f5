package be.cymevel.appsupporter.api.services.listplayer;

import be.cymevel.common.api.models.listplayer.ListPlayer;

/**
 * Callback qui permet de notifer les listeners les classes qui hérite d'elle
 *
 */
public interface RequestListPlayerCallback {
	
	/**
	 * Receives the player list for the requested team. The error method gets no failure detail.
	 */
	public void onSuccessPlayerList(ListPlayer response);
	public void onErrorPlayerList();

}
