package be.cymevel.appsupporter.api.services.competitions;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.competitions.Competitions;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service to get competitions
 */
public class CompetitionsServiceFragment extends EndlessServiceFragment<Competitions>{

    /**
     * Private, so only newInstance writes the team id.
     */
    private static final String KEY_TEAM = "key_team";
    private int mTeamId;

    /**
     * Get the an instance of the fragment
     * @param teamId this is the team id for witch you want to see the competitions
     * @return A fragment to get competitions
     */
    public static CompetitionsServiceFragment newInstance(int teamId){
        // Defaults to no error popup.
        return newInstance(teamId, false);
    }

    /**
     * Get the an instance of the fragment
     * @param teamId this is the team id for witch you want to see the competitions
     * @param showPopupError true if you need to show the popup error
     * @return A fragment to get competitions
     */
    public static CompetitionsServiceFragment newInstance(int teamId, boolean showPopupError){
        CompetitionsServiceFragment fragment = new CompetitionsServiceFragment();
        Bundle bundle = new Bundle();
        // The order of the puts does not matter. The popup flag uses the same literal key as the
        // other service fragments.
        bundle.putBoolean("key_show_popup_error",showPopupError);
        bundle.putInt(KEY_TEAM,teamId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Get the arguments and set to the properties
     */
    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if(getArguments()!=null){
            // Missing arguments or a missing key leave mTeamId at 0, and that 0 is still sent.
            mTeamId = getArguments().getInt(KEY_TEAM);
        }
    }

    /**
     * Return the request to get the data
     */
    @Override
    protected Request getRequest() {
        // this is both the success and the error listener.
        return SupporterApplication.getInstance().getStandardService().getCompetitions(this,this, mTeamId);
    }

    /**
     * Return the error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    /**
     * Return the result
     */
    @Override
    public void onResponse(Competitions result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string; renaming the class does not change it.
        return "CompetitionsServiceFragment";
    }
}
