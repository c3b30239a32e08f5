/*
 * Shows one match as a compact banner with team pictures, score or date, competition, round and
 * matchday, plus a switcher that holds either an action button or a short text. The match and its
 * optional banner data come in through the arguments. onCreateView restores saved state, reads the
 * arguments, binds the views and then renders through setMatch, which picks the live, finished or
 * upcoming layout. Button clicks are routed by match state to the host activity's
 * HomeFragment.HomeAction callbacks, which are captured in onAttach. The score, time and
 * half/full-time setters are public, so a holder can refresh a live banner after it is created.
 */
package be.cymevel.appsupporter.features.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

public class HomeSmallBannerFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "SmallMatchHeader";

    private static final String KEY_MATCH = "key_match";
    private static final String KEY_HOME_BANNER_DATA = "key_home_banner_data";
    public static final String KEY_PRONOSTIC = "key_pronostic";
    public static final String KEY_RATING = "key_rating";

    /**
     * Child indices for mSwitcher.setDisplayedChild. They must follow the order of the switcher's
     * two children in small_banner_fragment: the button first, the text second.
     */
    private static final int SWITCHER_BUTTON = 0;
    private static final int SWITCHER_TEXT = 1;

    private ViewSwitcher mSwitcher;
    private ImageView mLocalIcon;
    private ImageView mVisitorIcon;
    private TextView mLocalScore;
    private TextView mVisitorScore;
    private TextView mTime;
    private TextView mSwitcherText;
    private Button mSwitcherButton;
    private TextView mLeague;
    private TextView mRound;
    private TextView mDay;

    private HomeFragment.HomeAction mHomeAction;
    private LinearLayout mRoundLayout;

    private Match mMatch;
    private Prognostic mPrognostic;

    private boolean mAlreadyPronosticated;

    private boolean hasReceivedPrognosticResponse;
    private HomeBannerData mHomeBannerData;

    /**
     * Passes the match and banner data through the arguments Bundle, so the framework can rebuild
     * the fragment with the same data after recreation. Both are Parcelable and are read back in
     * initArguments, and data may be null when the adapter finds no entry for the match.
     */
    public static HomeSmallBannerFragment newInstance(Match match, HomeBannerData data) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_MATCH, match);
        args.putParcelable(KEY_HOME_BANNER_DATA, data);
        HomeSmallBannerFragment fragment = new HomeSmallBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeSmallBannerFragment() {
        super();
        hasReceivedPrognosticResponse = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every click handler reaches the host through mHomeAction, so it is set only when the
        // activity implements HomeFragment.HomeAction. Otherwise the exception is built and its
        // stack trace is printed.
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(
                        HomeFragment.HomeAction.class,
                        getActivity(),
                        this
                );
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.small_banner_fragment, container, false);
        // The order matters: state and arguments are loaded before initViews because initViews
        // ends in setMatch, which reads mMatch and mHomeBannerData. With no arguments, mMatch
        // stays null and nothing is rendered.
        restoreInstanceState(savedInstanceState);
        initArguments();
        initViews(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores mPrognostic under KEY_PRONOSTIC. restoreInstanceState reads it back when
        // onCreateView receives a non-null Bundle.
        outState.putParcelable(KEY_PRONOSTIC, mPrognostic);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPrognostic = savedInstanceState.getParcelable(KEY_PRONOSTIC);
        }
    }

    private void initArguments() {
        if (getArguments() != null) {
            mMatch = getArguments().getParcelable(KEY_MATCH);
            mHomeBannerData = getArguments().getParcelable(KEY_HOME_BANNER_DATA);
        }
    }

    private void initViews(View view) {
        mLocalIcon = view.findViewById(R.id.small_match_header_locale_team);
        mVisitorIcon = view.findViewById(R.id.small_match_header_visitor_team);
        mLocalScore = view.findViewById(R.id.small_match_header_local_score);
        mVisitorScore = view.findViewById(R.id.small_match_header_visitor_score);
        mTime = view.findViewById(R.id.small_match_header_time);
        mSwitcher = view.findViewById(R.id.small_match_header_switcher);
        mSwitcherText = view.findViewById(R.id.small_match_header_switcher_text);
        mSwitcherButton = view.findViewById(R.id.small_match_header_switcher_button);
        mLeague = view.findViewById(R.id.match_round_header_league);
        mRound = view.findViewById(R.id.match_round_header_round);
        mDay = view.findViewById(R.id.match_round_header_day);
        mRoundLayout = view.findViewById(R.id.small_match_header_round_layout);
        // Raises the round row above overlapping siblings in drawing order.
        mRoundLayout.bringToFront();
        // The button starts hidden and only setButton shows it, so it stays hidden when the
        // switcher shows text instead, as for a finished match that is already rated.
        mSwitcherButton.setVisibility(View.GONE);

        setMatch(mMatch);
    }

    private void setMatch(Match match) {
        if (match != null) {
            ImageLoader.getInstance().displayImage(match.getLocalTeam().getPicture(), mLocalIcon);
            ImageLoader.getInstance().displayImage(match.getVisitorTeam().getPicture(), mVisitorIcon);
            // Chooses one of three layouts: live is checked first, then finished, and anything
            // else is treated as an upcoming match.
            if (match.isLive()) {
                setLive(match);
            } else if (match.isFinished()) {
                setMatchFinished(match);
            } else {
                setMatchFuture(match);
            }
            mLeague.setText(match.getCompetition());
            // A null round is shown as a single space rather than as empty text.
            mRound.setText(match.getRound() == null ? " " : match.getRound());
            // Example: day 12 shows the matchday label followed by " 12", while a day of 0 or
            // below shows empty text.
            mDay.setText(
                match.getDay() > 0 ?
                    (String.valueOf(getResources().getString(R.string.match_banner_matchday) + " " + match.getDay())) :
                    ""
            );
            // The listener is attached in every state; onClick decides which action runs.
            setButtonListener();
        }
    }

    private void setMatchFuture(Match match) {
        mLocalScore.setText("");
        mVisitorScore.setText("");
        // Example: a Tuesday 5 March shows "TUE 5/03" in an English locale. The short weekday name
        // is upper-cased and the day is not padded, while MONTH is zero-based, so 2 + 1 is padded
        // to "03".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(match.getDate());
        String weekDay = calendar.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            getResources().getConfiguration().locale
        ).toUpperCase() + " ";
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String month = String.format("%02d", (calendar.get(Calendar.MONTH) + 1));
        mTime.setText(weekDay + day + "/" + month);
        // The label depends on whether the banner data already holds a prognostic; null banner
        // data counts as none.
        String text = mHomeBannerData != null && mHomeBannerData.getPrognostic() != null ?
            getResources().getString(R.string.home_pronostic_match_already_done_short) :
            getResources().getString(R.string.home_pronostic_match_short);
        setButton(text);
        // When the match can no longer be predicted, the button is put in the activated state, and
        // setMatch still attaches the listener.
        if (!mMatch.canBePronosticated()) {
            mSwitcherButton.setActivated(true);
        }
    }

    private void setMatchFinished(Match match) {
        updateScore(match.getLocalScore(), match.getVisitorScore());
        setFinalTime();
        // An existing rating replaces the button with the text "-". Otherwise the button offers
        // rating and is activated when rating is not possible.
        if (mHomeBannerData != null && mHomeBannerData.getRating() != null) {
            setSwitcherText("-");
        } else {
            setButton(getResources().getString(R.string.home_evaluate_match_short));
            if (!mMatch.canBeRated()) {
                mSwitcherButton.setActivated(true);
            }
        }
    }

    private void setLive(Match match) {
        updateScore(match.getLocalScore(), match.getVisitorScore());
        if (match.isHalfTime()) {
            setHalfTime();
        } else {
            updateTime(match.getMinute(), 0);
        }
        setButton(getResources().getString(R.string.home_go_to_live_short));
    }

    /**
     * Public so a live score can be refreshed after creation. Example: 2 and 0 are shown as "2"
     * and "0".
     */
    public void updateScore(int local, int visitor) {
        mLocalScore.setText(String.valueOf(local));
        mVisitorScore.setText(String.valueOf(visitor));
    }

    /**
     * Example: 7 gives "07'", 90 gives "90'", and 0 or less clears the text.
     */
    public void updateTime(int time, int extraTime) {
        mTime.setText(
            time > 0 ?
                String.format("%02d", time) + "'" :
                ""
        );
    }

    private void setButton(String text) {
        // Does nothing if the switcher views were not bound.
        if (mSwitcher != null && mSwitcherButton != null) {
            mSwitcher.setDisplayedChild(SWITCHER_BUTTON);
            mSwitcherButton.setVisibility(View.VISIBLE);
            mSwitcherButton.setText(text);
            mSwitcherButton.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    private void setButtonListener() {
        mSwitcherButton.setOnClickListener(this);
    }

    private void setSwitcherText(String text) {
        if (mSwitcher != null && mSwitcherText != null) {
            mSwitcher.setDisplayedChild(SWITCHER_TEXT);
            mSwitcherText.setText(text);
        }
    }

    public void setHalfTime() {
        mTime.setText("HT");
    }

    public void setFinalTime() {
        mTime.setText("FT");
    }

    private void onClickLive() {
        mHomeAction.onLiveClick(mMatch);
    }

    private void onClickFutureMatch() {
        // Forwards the prognostic stored in the banner data, or null when there is no banner data.
        mHomeAction.onPronosticsClick(mMatch, mHomeBannerData == null ? null : mHomeBannerData.getPrognostic());
    }

    private void onClickPreviousMatch() {
        mHomeAction.onRatingClick(mMatch);
    }

    @Override
    public void onClick(View v) {
        // Finished is tested before live here, the reverse of the order in setMatch.
        if (mMatch != null) {
            if (mMatch.isFinished()) {
                onClickPreviousMatch();
            } else if (mMatch.isLive()) {
                onClickLive();
            } else {
                onClickFutureMatch();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mMatch != null) {
            // Re-attaches the listener only for an upcoming match that has become visible, and
            // only once hasReceivedPrognosticResponse is true; the constructor starts that flag as
            // false.
            if (!mMatch.isLive() && !mMatch.isFinished() && hasReceivedPrognosticResponse && isVisibleToUser) {
                setButtonListener();
            }
        }
    }
}
