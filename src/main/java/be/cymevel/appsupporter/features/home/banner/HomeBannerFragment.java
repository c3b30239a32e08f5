/*
 * Shows one match in the home banner: the arguments supply the match and its banner data, and the
 * match state (finished, live or upcoming) sets the button text and whether it is enabled. For a
 * finished match that already has a rating, it hides the button and shows the rating and the man
 * of the match instead. Button clicks go back to the activity's HomeAction, which also loads the
 * player list that arrives through the RequestListPlayerCallback methods. A tutorial that points
 * at the button runs once the fragment is both visible and has a view, and mViewShown tracks this
 * across onCreateView and setUserVisibleHint.
 */
package be.cymevel.appsupporter.features.home.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.match.HomeBannerView;
import be.cymevel.appsupporter.features.tutorial.SupporterTutorialManager;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.api.models.prognostics.get.UserPrognostic;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.exception.ActionNotImplementedException;

import java.util.List;

public class HomeBannerFragment extends Fragment implements RequestListPlayerCallback {

    private static final String TAG = "HomeHeaderTeamsFragment";

    /**
     * Both values are stored as Parcelables by newInstance and read back in initArguments.
     */
    private static final String KEY_MATCH = "key_match";
    private static final String KEY_HOME_BANNER_DATA = "key_home_banner_data";

    /**
     * Set only when the banner data already holds a prognostic, so a null value passed to
     * onPronosticsClick means the user has not made one yet.
     */
    private UserPrognostic mUserPrognostic;
    private HomeBannerView mTeamsScoreHeaderView;
    private Match mMatch;

    private LinearLayout mRatingLayout;
    private RatingBar mRatingBar;
    private TextView mRatingManOfMatch;
    /**
     * Assigned only in setMatchAlreadyEvaluatedLayout. While it stays null the tutorial may run,
     * and it is passed as-is to the match activity.
     */
    private Rating mRating;

    private HomeBannerData mHomeBannerData;
    private boolean mShouldBeSelected = false;

    /**
     * True once setUserVisibleHint has seen the fragment visible with a view, so onCreateView does
     * not show the tutorial a second time.
     */
    private boolean mViewShown;
    private View.OnClickListener mClickListener;
    private HomeFragment.HomeAction mHomeAction;

    public HomeBannerFragment() {
    }

    public static HomeBannerFragment  newInstance(Match match, HomeBannerData homeBannerData) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MATCH, match);
        args.putParcelable(KEY_HOME_BANNER_DATA, homeBannerData);

        HomeBannerFragment fragment = new HomeBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Otherwise the exception is built only to print its stack trace, and mHomeAction stays
        // null for the click and list-request handlers that use it.
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(HomeFragment.HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_banner_fragment, container, false);

        // Arguments must be read first, because initViews only wires the match when mMatch is
        // non-null.
        initArguments();
        initViews(view);

        // Handles a visible hint that arrived before the view existed, when setUserVisibleHint
        // left mViewShown false.
        if (!mViewShown && getUserVisibleHint()) {
            showTutorialIfNeeded();
        }

        return view;
    }

    private void initArguments() {
        if (getArguments() != null) {
            mMatch = getArguments().getParcelable(KEY_MATCH);
            mHomeBannerData = getArguments().getParcelable(KEY_HOME_BANNER_DATA);
        }
    }

    private void initViews(View view) {
        mTeamsScoreHeaderView = view.findViewById(R.id.match_teams_score_header);
        mRatingLayout = view.findViewById(R.id.match_header_rating_layout);
        mRatingBar = view.findViewById(R.id.home_rating_bar);
        mRatingManOfMatch = view.findViewById(R.id.home_rating_man_of_match);

        if (mMatch != null) {
            initMatch();
        }
    }

    private void initMatch() {
        // Finished is tested before live, so a match that reports both is handled as finished.
        // showTutorialIfNeeded and the button listener use the same order.
        if (mMatch.isFinished()) {
            setPreviousMatch();
        } else if(mMatch.isLive()){
            setLive();
        }else {
            setFutureMatch();
        }

        setButtonListener();

        setMatch();

        // Tapping the header opens the match screen with the current rating, which may be null,
        // and drops any pending tutorial.
        mTeamsScoreHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationController.startMatchActivity(getActivity(), mMatch.getMatchId(), mRating);
                SupporterTutorialManager.getInstance().clearActualTutorial();
            }
        });
    }

    private void setMatch(){
        mTeamsScoreHeaderView.setMatch(mMatch);
    }

    private void setPreviousMatch() {
        if (mHomeBannerData != null && mHomeBannerData.getRating() != null) {
            setMatchAlreadyEvaluatedLayout(mHomeBannerData.getRating());
        } else {
            setMatchNotRated();
        }
    }

    private void setFutureMatch(){
        if( mHomeBannerData != null && mHomeBannerData.getPrognostic() != null){
            setMatchAlreadyPronosticated(mHomeBannerData.getPrognostic());
        }else{
            setMatchNotPronosticated();
        }
    }

    private void setMatchNotPronosticated() {
        mTeamsScoreHeaderView.setButtonText(getResources().getString(R.string.home_pronostic_match));
        mTeamsScoreHeaderView.setButtonVisible(true);
        // The button stays visible but is disabled once prognostics are closed for the match.
        if(!mMatch.canBePronosticated()) {
            mTeamsScoreHeaderView.disableButton();
        }
    }

    private void setMatchAlreadyPronosticated(UserPrognostic prognostic) {
        this.mUserPrognostic = prognostic;
        mTeamsScoreHeaderView.setButtonText(getResources().getString(R.string.home_pronostic_match_already_done));
        mTeamsScoreHeaderView.setButtonVisible(true);
    }

    private void setButtonListener() {
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMatch.isFinished()) {
                    onClickPreviousMatch();
                } else if (mMatch.isLive()) {
                    onClickLive();
                } else {
                    onClickFutureMatch();
                }
            }
        };

        mTeamsScoreHeaderView.setButtonItemClickListener(mClickListener);
    }

    private void onClickLive() {
        mHomeAction.onLiveClick(mMatch);
    }

    private void onClickFutureMatch() {
        mHomeAction.onPronosticsClick(mMatch, mUserPrognostic);
    }

    private void onClickPreviousMatch() {
        mHomeAction.onRatingClick(mMatch);
    }

    private void setPrognostic() {
        mTeamsScoreHeaderView.setButtonVisible(true);
        mTeamsScoreHeaderView.setButtonText(getActivity().getResources().getString(R.string.home_pronostic_match));
        if (mMatch != null && !mMatch.canBePronosticated()) {
            mTeamsScoreHeaderView.disableButton();
        }
    }

    private void setLive(){
        mTeamsScoreHeaderView.setButtonVisible(true);
        mTeamsScoreHeaderView.setButtonText(getActivity().getResources().getString(R.string.home_go_to_live));
    }

    private void setMatchNotRated() {
        mTeamsScoreHeaderView.setButtonVisible(true);
        mTeamsScoreHeaderView.setButtonText(getActivity().getResources().getString(R.string.home_evaluate_match));
        if (!mMatch.canBeRated()) {
            mTeamsScoreHeaderView.disableButton();
        }
    }

    private void setMatchAlreadyEvaluatedLayout(Rating rating) {
        mTeamsScoreHeaderView.setButtonVisible(false);
        // rating
        mRatingLayout.setVisibility(View.VISIBLE);
        // The rating is scaled by 5 and truncated, so 0.75 gives 3.75 and the bar shows 3.
        mRatingBar.setRating((int) (rating.getRating() * 5.0));
        mRating = rating;

        // The player list comes back in onSuccessPlayerList, which reads mRating. That is why
        // mRating is assigned before this request.
        mHomeAction.onListPlayerRequest(this);

        // With the button hidden there is nothing for the tutorial to point at, so any active one
        // is cleared.
        if (getUserVisibleHint()) {
            SupporterTutorialManager.getInstance().clearActualTutorial();
        }
    }

    @Override
    public void onSuccessPlayerList(ListPlayer listPlayer) {
        SupporterApplication.getInstance().setListPlayer(listPlayer);

        // Only the first player whose id equals the rating's player-of-the-match id is shown. If
        // none matches, the text is left as it was.
        List<Player> players = listPlayer.getAllPlayers(false);
        for (Player player : players) {
            if (player.getPlayerId() == mRating.getPlayerOfTheMatchId()) {
                mRatingManOfMatch.setText(player.getNickname());
                break;
            }
        }
    }

    /**
     * On failure the man-of-the-match name simply stays unset.
     */
    @Override
    public void onErrorPlayerList() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible is handled. Turning invisible leaves mViewShown as it was.
        if(isVisibleToUser){
            if(getView() != null){
                mViewShown = true;
                showTutorialIfNeeded();
            }else{
                mViewShown = false;
            }
        }
    }

    public void showTutorialIfNeeded(){
        // A rating that hid the button leaves nothing to anchor the tutorial to.
        if (mRating != null) {
            return;
        }
        String actionMessageKey;
        if(mMatch.isFinished()){
            actionMessageKey = "tutorial_rating_key";
        } else if (mMatch.isLive()) {
            actionMessageKey = "tutorial_live_key";
        } else{
            actionMessageKey = "tutorial_prognostic_key";
        }

        // The listener is created on demand so that showTutorial always receives a non-null one.
        if(mClickListener == null){
            setButtonListener();
        }

        mHomeAction.showTutorial(mTeamsScoreHeaderView.getButton(), mClickListener, actionMessageKey, Gravity.BOTTOM);
        // Marks the tutorial chance as used once it has been shown.
        SupporterTutorialManager.getInstance().setHasPossibilityToShowUpTutorial(false);
    }

}
