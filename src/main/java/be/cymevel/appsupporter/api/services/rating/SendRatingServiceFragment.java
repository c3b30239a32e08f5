/*
 * Sends a user's rating for one match and reports the server's text reply. The factory puts the
 * match id, the Rating as a Parcelable and an error-popup flag into the arguments. handleAgrs
 * reads the id and the rating back into fields, and getRequest passes both to the standard
 * service's send call. The String reply or the VolleyError goes to the inherited advise methods.
 */
package be.cymevel.appsupporter.api.services.rating;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.rating.Rating;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class SendRatingServiceFragment extends EndlessServiceFragment<String> {

    public static final String KEY_MATCH_ID = "key_match_id";
    public static final String KEY_RATING = "key_rating";

    private int mMatchId;
    private Rating mRating;

    public static SendRatingServiceFragment newInstance(int matchId, Rating rating) {

        return newInstance(matchId, rating, false);

    }

    public static SendRatingServiceFragment newInstance(int matchId, Rating rating, boolean showPopupError) {

        SendRatingServiceFragment fragment = new SendRatingServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_MATCH_ID, matchId);
        // Rating has to be Parcelable to be stored here; the bundle holds it until handleAgrs
        // unpacks it into mRating.
        args.putParcelable(KEY_RATING, rating);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        super.handleAgrs();

        if(getArguments() != null) {

            mMatchId = getArguments().getInt(KEY_MATCH_ID);
            // If the key is absent, mRating is null and the send call receives null.
            mRating = getArguments().getParcelable(KEY_RATING);

        }

    }

    @Override
    protected Request getRequest() {

        // The service takes the rating before the match id, which is the reverse of the factory's
        // parameter order.
        return SupporterApplication.getInstance().getStandardService().sendRatings(this, this, mRating, mMatchId);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(String response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "SendRatingServiceFragment";

    }

}
