/*
 * Callback contract for the project team id fetch: the ProjectTeamId on success, nothing on error.
 */
package be.cymevel.appsupporter.api.services.project_infos;

import be.cymevel.common.api.models.ProjectTeamId;

public interface RequestProjectTeamIdCallback {

	public void onSuccessProjectTeamId(ProjectTeamId projectTeamId);

	public void onErrorProejctTeamId();
}
