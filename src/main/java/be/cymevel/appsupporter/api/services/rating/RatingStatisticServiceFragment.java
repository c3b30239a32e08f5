/*
 * Fetches rating statistics for one match. newInstance stores the match id and an error-popup flag
 * in the arguments, and handleAgrs restores the id. getRequest passes the id to the standard
 * service's statistics call. The Volley callbacks hand the RatingStatistic or the VolleyError to
 * the inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.rating;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class RatingStatisticServiceFragment extends EndlessServiceFragment<RatingStatistic> {

    public static final String KEY_MATCH_ID = "key_match_id";

    private int mMatchId;

    public static RatingStatisticServiceFragment newInstance(int matchId) {

        return newInstance(matchId, false);

    }

    public static RatingStatisticServiceFragment newInstance(int matchId, boolean showPopupError) {

        RatingStatisticServiceFragment fragment = new RatingStatisticServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_MATCH_ID, matchId);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        // Inherited argument handling runs before this class reads its own key.
        super.handleAgrs();

        if(getArguments() != null) {

            // A missing key reads as 0, and that 0 would then be sent as the match id.
            mMatchId = getArguments().getInt(KEY_MATCH_ID);

        }

    }

    @Override
    protected Request getRequest() {

        // Relies on handleAgrs having run first; until then mMatchId is 0.
        return SupporterApplication.getInstance().getStandardService().getRatingStatistics(this, this, mMatchId);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(RatingStatistic response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "RatingStatisticServiceFragment";

    }

}
