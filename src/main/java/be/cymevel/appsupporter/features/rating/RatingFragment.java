/*
 * Shows a match's score header, a star rating bar and a grid of one team's players, and passes the
 * user's choices to the host activity through RatingAction. When its views are built it asks the
 * activity for the match; onSuccessMatch fills the header and the player list, and only then
 * attaches the validate click listener, so validate never runs before mMatch is set. Validate
 * disables the button and sends the match id and the stars divided by 5 to the activity, whose
 * send-rating callbacks enable the button again. Player taps go from the adapter straight to the
 * activity.
 */
package be.cymevel.appsupporter.features.rating;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.rating.RequestSendRatingCallback;
import be.cymevel.appsupporter.features.match.HomeBannerView;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.appsupporter.views.StandardSupporterHeaderView;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.match.Squad;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.tonicartos.superslim.LayoutManager;

/**
 * Fragment for rating player of the match and viewing team score infos
 * This fragment should be instantiate with the method newInstance()
 */
public class RatingFragment extends Fragment
        implements View.OnClickListener,
            RequestSendRatingCallback,
            RequestMatchCallback,
            RatingBar.OnRatingBarChangeListener {

    //**************************************************//
    //								VARIABLES								//
    //**************************************************//

    private HomeBannerView mHeaderTeamsScore;

    /**
     * Set in onAttach only when the host activity implements RatingAction, and null otherwise.
     */
    private RatingAction mRatingAction;
    private Button mValidateButton;
    private RatingBar mRatingBar;
    private StandardSupporterHeaderView mRatingText;

    private ViewFlipper mListPlayerSwitcher;
    private RecyclerView mRecyclerView;

    /**
     * Example: 4 stars gives 0.8. It stays 0 until the bar reports a change.
     */
    private float mRating;          /// Choice of the user (number of stars divided by 5)
    private Match mMatch;           /// Match to rate

    private Player mPlayerSelected;

    //**************************************************//
    //								NEW INSTANCE							//
    //**************************************************//

    public static RatingFragment newInstance() {
        // The argument bundle is empty; the match id comes from the activity, not from this
        // fragment.
        Bundle args = new Bundle();
        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //**************************************************//
    //								FRAGMENT								//
    //**************************************************//

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rating_fragment, container, false);

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        mRatingBar = view.findViewById(R.id.rating_rating_bar);
        mRatingText = view.findViewById(R.id.rating_rating_text);
        String ratingText = getResources().getString(R.string.rating_match_your_rating);
        // Label shown before any star is chosen; onRatingChanged later adds the text for the
        // chosen star to this prefix.
        mRatingText.setText(ratingText + " : ");

        mHeaderTeamsScore = view.findViewById(R.id.match_teams_score_header);


        // If the reset below triggers the listener, fromUser is false, so the zero is kept rather
        // than raised to one star.
        mRatingBar.setOnRatingBarChangeListener(this);
        // Start with no star selected
        mRatingBar.setRating(0);

        mListPlayerSwitcher = view.findViewById(R.id.rating_list_player_switcher);
        mRecyclerView = view.findViewById(R.id.recycler_view_rating_list_player);
        // The SuperSLiM LayoutManager is needed because the adapter gives each row GridSLM layout
        // params.
        mRecyclerView.setLayoutManager(new LayoutManager(getActivity()));

        mValidateButton = view.findViewById(R.id.rating_validate_button);

        // The match request is made last, so every view that onSuccessMatch fills already exists;
        // this fragment is the callback.
        mRatingAction.onRequestMatch(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement RatingAction, the exception is thrown and caught here, so
        // only its stack trace is printed and mRatingAction stays null.
        if(activity instanceof RatingAction) {
            this.mRatingAction = (RatingAction) activity;
        }else {
            try {
                throw new ActionNotImplementedException(RatingAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    //**************************************************//
    //								VIEWS LISTENER							//
    //**************************************************//

    @Override
    public void onClick(View v) {
        // The button is disabled before validate so repeated taps cannot send twice. Both
        // send-rating callbacks enable it again, including the immediate errors validate reports
        // when no player or no rating is chosen.
        if(v.getId() == R.id.rating_validate_button) {
            if(mValidateButton != null) {
                mValidateButton.setEnabled(false);
            }

            mRatingAction.validate(mMatch.getMatchId(), mRating, this);
        }
    }

    //**************************************************//
    //						REQUESTS CALLBACK								//
    //**************************************************//

    @Override
    public void onSuccessSendRating(String response) {
        if(mValidateButton != null) {
            mValidateButton.setEnabled(true);
        }
    }

    @Override
    public void onErrorSendRating(Exception e) {
        if(mValidateButton != null) {
            mValidateButton.setEnabled(true);
        }

        // Errors shown here include the activity's RatingException checks and network errors from
        // the send request.
        SupporterStandardDialogService.getInstance().getErrorDialog(e).showWithID(getChildFragmentManager());
    }

    @Override
    public void onSuccessMatch(Match match) {
        this.mMatch = match;

        mHeaderTeamsScore.setMatch(mMatch);
        mHeaderTeamsScore.hideButton();

        // The squad rated is the local squad when the local team is the project team, and the
        // visitor squad otherwise. A squad is used only if it and both of its player lists are
        // non-null. Either way the switcher ends on child 1; only whether a list adapter is set
        // differs.
        if(mMatch.getLocalTeam().getTeamId() == ApplicationInfosPreferences.getInstance().getProjectTeamId()) {
            if(mMatch.getLocalSquad() != null
                    && mMatch.getLocalSquad().getPlayerSquadStarters() != null
                    && mMatch.getLocalSquad().getPlayerSquadSubstitute() != null) {
                setListPlayerAdapter(mMatch.getLocalSquad());
            }else {
                mListPlayerSwitcher.setDisplayedChild(1);
            }
        }else {
            if(mMatch.getVisitorSquad() != null
                    && mMatch.getVisitorSquad().getPlayerSquadStarters() != null
                    && mMatch.getVisitorSquad().getPlayerSquadSubstitute() != null) {
                setListPlayerAdapter(mMatch.getVisitorSquad());
            }else {
                mListPlayerSwitcher.setDisplayedChild(1);
            }
        }

        // Attached only after the match has loaded, so onClick can read mMatch.
        mValidateButton.setOnClickListener(this);
    }

    private void setListPlayerAdapter(Squad squad) {
        mRecyclerView.setAdapter(
                new RatingListPlayerAdapter(getActivity(), mRatingAction, squad.getPlayerSquadStarters(), squad.getPlayerSquadSubstitute()));
        // The height is set from the squad size so the list shows every row.
        mRecyclerView.getLayoutParams().height = getRecyclerViewHeight(squad);
        mListPlayerSwitcher.setDisplayedChild(1);
    }

    /**
     * Builds the height in dp and converts it to pixels. One section header is (header dp + 15),
     * counted twice for the two sections. One row is the icon dp + 36 + 15. Players fill rows of
     * 3. For example, with 40dp headers, a 50dp icon, 11 starters and 7 substitutes: 110 for
     * headers, 101 per row, 4 + 3 = 7 rows, so 707 + 110 + 20 = 837 dp.
     */
    private int getRecyclerViewHeight(Squad squad) {
        int sectionHeaderHeightValue = (int) (getResources().getDimension(R.dimen.headers_height) / getResources().getDisplayMetrics().density + 15) * 2;
        int playerHeightValue = ((int) (getResources().getDimension(R.dimen.list_player_icon_rayon) / getResources().getDisplayMetrics().density)) + 36 + 15;
        // The divisor 3 matches the column count set in RatingListPlayerAdapter; an empty list
        // adds no rows.
        int nbLinesPlayerStarters = (int) Math.ceil((double) squad.getPlayerSquadStarters().size() / 3);
        int nbLinesPlayerSubs = (int) Math.ceil((double) squad.getPlayerSquadSubstitute().size() / 3);
        int nbLinesPlayer = nbLinesPlayerStarters + nbLinesPlayerSubs;

        int heightValue = 0;
        for(int i = 0; i < nbLinesPlayer; i++) {
            heightValue += playerHeightValue;
        }

        int result = heightValue + sectionHeaderHeightValue + 20;

        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, result, getResources().getDisplayMetrics());
    }

    @Override
    public void onErrorMatch() {

    }

    //**************************************************//
    //							RATING BAR LISTENER						//
    //**************************************************//

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Always 1.0 for 1star
        if(rating == 0 && fromUser) {
            // A user drag to zero is raised to one star. setRating calls this listener again with
            // fromUser false, and that second call sets mRating and the text, so this call returns
            // early.
            ratingBar.setRating(1);
            return;
        }

        // Example: 3 stars gives 0.6, the value that validate sends.
        mRating = rating / 5;

        String ratingLiteralString = getResources().getString(R.string.rating_match_your_rating) + " : ";
        // The cast drops half stars, so 3.5 shows the 3-star text; 0 matches no case and leaves
        // the text as it was.
        switch ((int)rating) {
            case 1 :
                mRatingText.setText(ratingLiteralString + getResources().getString(R.string.rating_match_star_1));
                break;
            case 2 :
                mRatingText.setText(ratingLiteralString + getResources().getString(R.string.rating_match_star_2));
                break;
            case 3 :
                mRatingText.setText(ratingLiteralString + getResources().getString(R.string.rating_match_star_3));
                break;
            case 4 :
                mRatingText.setText(ratingLiteralString + getResources().getString(R.string.rating_match_star_4));
                break;
            case 5 :
                mRatingText.setText(ratingLiteralString + getResources().getString(R.string.rating_match_star_5));
                break;
        }
    }

    //**************************************************//
    //									ACTIONS								//
    //**************************************************//

    /**
     * Actions for this fragment
     */
    public interface RatingAction {
        /**
         * Called by the adapter on each player tap; validate must report its result through the
         * given callback.
         */
        void setSelectedPlayer(Player player);
        void onRequestMatch(RequestMatchCallback callback);
        void validate(int matchId, float rating, RequestSendRatingCallback callback);
    }
}
