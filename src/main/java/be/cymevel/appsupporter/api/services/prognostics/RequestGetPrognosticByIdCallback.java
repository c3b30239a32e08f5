/*
 * Callback contract for fetching a prognostic by id: the Prognostic on success, nothing on error.
 */
package be.cymevel.appsupporter.api.services.prognostics;

import be.cymevel.common.api.models.prognostics.get.Prognostic;

public interface RequestGetPrognosticByIdCallback {

	public void onSuccessGetPrognosticById(Prognostic response);

	public void onErrorGetPrognosticById();
}
