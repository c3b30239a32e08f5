/*
 * Callback contract for sending a prognostic: the returned Prognostic on success, nothing on
 * error.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import be.cymevel.common.api.models.prognostics.get.Prognostic;

public interface RequestSendPrognosticCallback {

	public void onSuccessSendPrognostic(Prognostic response);

	public void onErrorSendPrognostic();
}
