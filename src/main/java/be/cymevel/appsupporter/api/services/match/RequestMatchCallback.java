/*
 * Callback contract for a match fetch: the Match on success, nothing on error.
 */
package be.cymevel.appsupporter.api.services.match;

import be.cymevel.common.api.models.match.Match;

public interface RequestMatchCallback {

	public void onSuccessMatch(Match match);

	public void onErrorMatch();
}
