/*
 * Loads the league ranking for one competition as a network call run by a fragment. The static
 * factory puts the competition id and an error-popup flag into the arguments. handleAgrs copies
 * the id into mIdCompetition, and getRequest passes it to the shared standard service. The Volley
 * reply or VolleyError is then handed to the inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.ranking;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.ranking.Ranking;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class LeagueRankingServiceFragment extends EndlessServiceFragment<Ranking> {

    public static final String KEY_ID_COMPETITION = "key_id_competition";

    private String mIdCompetition;



    /**
     * Shortcut that passes false for the error-popup flag.
     */
    public static LeagueRankingServiceFragment newInstance(String idCompetition) {

        return newInstance(idCompetition, false);

    }

    public static LeagueRankingServiceFragment newInstance(String idCompetition, boolean showPopupError) {

        LeagueRankingServiceFragment fragment = new LeagueRankingServiceFragment();

        Bundle args = new Bundle();
        args.putString(KEY_ID_COMPETITION, idCompetition);
        // The popup flag is stored under a literal key that this class never reads back;
        // handleAgrs restores only the competition id.
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        super.handleAgrs();

        // Without arguments mIdCompetition stays null, and getRequest then passes null to the
        // ranking call.
        if(getArguments() != null) {

            mIdCompetition = getArguments().getString(KEY_ID_COMPETITION);

        }

    }

    @Override
    protected Request getRequest() {

        return SupporterApplication.getInstance().getStandardService().getLeagueRankingTeams(this, this, mIdCompetition);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(Ranking response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "LeagueRankingServiceFragment";

    }

}
