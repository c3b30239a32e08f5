/*
 * Fetches the rating for a single match. The factory stores the match id and an error-popup flag
 * in the arguments, and handleAgrs restores the id into mMatchId. getRequest passes that id to the
 * shared standard service. Replies arrive in onResponse or onErrorResponse, which hand them to the
 * inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.rating;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.rating.Rating;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetRatingServiceFragment extends EndlessServiceFragment<Rating> {

    public static final String KEY_MATCH_ID = "key_match_id";

    private int mMatchId;

    public static GetRatingServiceFragment newInstance(int matchId) {

        return newInstance(matchId, false);

    }

    /**
     * Example: newInstance(42) reaches this overload with matchId 42 and showPopupError false, so
     * the request later asks for match 42.
     */
    public static GetRatingServiceFragment newInstance(int matchId, boolean showPopupError) {

        GetRatingServiceFragment fragment = new GetRatingServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_MATCH_ID, matchId);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        super.handleAgrs();

        if(getArguments() != null) {

            // Bundle.getInt gives 0 when the key is absent, so a fragment built without the
            // factory requests match 0.
            mMatchId = getArguments().getInt(KEY_MATCH_ID);

        }

    }

    @Override
    protected Request getRequest() {

        return SupporterApplication.getInstance().getStandardService().getRating(this, this, mMatchId);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(Rating response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "GetRatingServiceFragment";

    }

}
