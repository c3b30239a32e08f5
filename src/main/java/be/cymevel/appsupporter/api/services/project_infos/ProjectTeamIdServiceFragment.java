/*
 * Fetches the ProjectTeamId from the standard service. The request takes no parameters, so the
 * arguments Bundle built by newInstance holds only the popup flag. handleAgrs defers to the base
 * class, getRequest builds the Volley request with this fragment as both listeners, and the result
 * or error is forwarded to the base class.
 */
package be.cymevel.appsupporter.api.services.project_infos;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.ProjectTeamId;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class ProjectTeamIdServiceFragment
		extends EndlessServiceFragment<ProjectTeamId> {

	public static ProjectTeamIdServiceFragment newInstance() {

		// The short form turns the error popup off.
		return newInstance(false);
	}

	public static ProjectTeamIdServiceFragment newInstance(boolean showPopupError) {

		ProjectTeamIdServiceFragment lFragment = new ProjectTeamIdServiceFragment();

		Bundle lArguments = new Bundle();
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {
		}
	}

	@Override
	protected Request getRequest() {

		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().getProjectTeamId(this, this);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(ProjectTeamId listPlayers) {

		adviseOnSuccessResponse(listPlayers);
	}

	@Override
	protected String getTagFragment() {
			return "ListPlayerServiceFragment";
	}
}
