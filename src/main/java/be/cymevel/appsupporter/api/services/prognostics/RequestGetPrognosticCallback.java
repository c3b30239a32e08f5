/*
 * Callback contract for a prognostic fetch: the Prognostic on success, an int error code on
 * failure.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import be.cymevel.common.api.models.prognostics.get.Prognostic;

public interface RequestGetPrognosticCallback {

	public void onSuccessGetPrognostic(Prognostic response);

	public void onErrorGetPrognostic(int errorCode);
}
