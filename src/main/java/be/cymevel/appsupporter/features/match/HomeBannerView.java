/*
 * Binds a match, from either of two match model types, into an inflated header layout with two
 * team views, a score line, a time line, a competition line, an action button and a rating area.
 * The constructors inflate and look up the child views, and then apply the XML attributes to the
 * button. Each setMatch chooses a live, finished or upcoming display, then fills the competition
 * line and switches the ViewSwitcher to its second child. It then marks the button ready for the
 * tutorial and may notify the callback stored by setSelected. Button clicks go through onClick to
 * a listener that the caller supplies.
 */
package be.cymevel.appsupporter.features.match;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeTutorialCallback;
import be.cymevel.appsupporter.views.SmallTeamView;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Team;
import be.cymevel.common.api.models.rating.Rating;

import java.util.Calendar;

import tourguide.tourguide.TourGuide;

public class HomeBannerView extends LinearLayout implements View.OnClickListener {

    private SmallTeamView mLocaleTeamView, mVisitorTeamView;
    private TextView mScoreTV, mTimeTV, mLeague, mRound, mDay;
    private boolean mIsButtonVisible;
    private String mButtonText;
    private Button mButton;
    private View.OnClickListener mButtonListener;
    private ViewSwitcher mSwitcher;
    private TourGuide mTourGuide;

    /**
     * Set once playOn runs, so later activateTutorial calls do not start the guide again.
     */
    private boolean mTutorialActive = false;
    /**
     * Stays false until a setMatch call has bound data; callers read it through
     * isButtonReadyForTutorial.
     */
    private boolean mIsButtonReadyForTutorial = false;
    private boolean mIsSelected;
    private HomeTutorialCallback mTutoCallback;
    private LinearLayout mRatingLayout;
    private RatingBar mRatingBar;
    private TextView mRatingManOfMatch;

    public HomeBannerView(Context context) {
        super(context);
        initView();
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Runs after initView because initAttrs writes to mButton, which exists only after
        // inflation. The one-argument constructor skips this step, so its button keeps the
        // layout's defaults.
        initAttrs(attrs);
    }

    public HomeBannerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HomeBannerView);
        // Reads the styleable entries by index: entry 1 is the visibility flag, defaulting to
        // false, and entry 0 is the button text.
        mIsButtonVisible = a.getBoolean(1, false);
        mButtonText = a.getString(0);

        if (mIsButtonVisible) {
            mButton.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, while setButtonVisible(false) uses
            // GONE and removes it.
            mButton.setVisibility(INVISIBLE);
        }
        mButton.setText(mButtonText);

        a.recycle();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly to this LinearLayout, so the findViewById calls
        // below search the inflated children.
        inflater.inflate(R.layout.match_header, this, true);
        mRatingLayout = findViewById(R.id.match_header_rating_layout);
        mRatingBar = findViewById(R.id.home_rating_bar);
        mRatingManOfMatch = findViewById(R.id.home_rating_man_of_match);
        mButton = findViewById(R.id.match_teams_score_header_button);
        mLocaleTeamView = findViewById(R.id.match_header_locale_team);
        mVisitorTeamView = findViewById(R.id.match_header_visitor_team);
        mScoreTV = findViewById(R.id.match_header_score);
        mTimeTV = findViewById(R.id.match_header_time);
        //second part banner
        mLeague = findViewById(R.id.match_round_header_league);
        mRound = findViewById(R.id.match_round_header_round);
        mDay = findViewById(R.id.match_round_header_day);
        //switcher
        mSwitcher = findViewById(R.id.match_header_main_switcher);
        mButton.setOnClickListener(this);
    }

    public void setMatch(Match match) {
        setTeams(match.getLocalTeam(), match.getVisitorTeam());
        // Live matches show the score and then either HT or the current minute; finished matches
        // show the score and FT. Any other match shows VS and its kickoff date.
        if (match.isLive()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());
            if (match.isHalfTime()) {
                setHalfTime();
            } else {
                updateTime(match.getMinute(), 0);
            }
        } else if (match.isFinished()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());
            setFinalTime();
        } else {
            mScoreTV.setText("VS");
            Calendar cal = Calendar.getInstance();
            cal.setTime(match.getDate());
            String displayName = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                    getResources().getConfiguration().locale).toUpperCase();
            String day = displayName + " ";
            int number = cal.get(Calendar.DAY_OF_MONTH);
            // The month is zero-padded but the day of month is not. With an English locale, a
            // Saturday 5 March at 19:30 gives "SAT 5/03" on the first line and "19:30" on the
            // second.
            String normalizedMonth = String.format("%02d", (cal.get(Calendar.MONTH) + 1));
            String hour = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
            mTimeTV.setText(day + number + "/" + normalizedMonth + "\n" + hour);
        }


        mLeague.setText(match.getNameCompetition());
        // A null round becomes a single space instead of null text.
        mRound.setText(match.getNameRound() == null ? " " : match.getNameRound());
        // A matchday of 0 or less clears the text. Day 12 gives the matchday resource string
        // followed by " 12".
        mDay.setText(match.getDay() > 0 ? (getResources().getString(R.string.match_banner_matchday) + " " + match.getDay()) : "");

        mSwitcher.setDisplayedChild(1);
        // The callback fires only if setSelected was called with a non-null callback before this
        // bind. A later setSelected call does not trigger it on its own.
        mIsButtonReadyForTutorial = true;
        if (mIsSelected && mTutoCallback != null) {
            mTutoCallback.setTutorial();
        }
    }

    /**
     * Same flow as the other setMatch, but for the home model. It reads the competition and round
     * through getCompetition and getRound, and it writes FT directly.
     */
    public void setMatch(be.cymevel.common.api.models.home.Match match) {
        setTeams(match.getLocalTeam(), match.getVisitorTeam());
        if (match.isLive()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());
            if (match.isHalfTime()) {
                setHalfTime();
            } else {
                updateTime(match.getMinute(), 0);
            }
        } else if (match.isFinished()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());
            mTimeTV.setText("FT");
        } else {
            mScoreTV.setText("VS");
            Calendar cal = Calendar.getInstance();
            cal.setTime(match.getDate());
            String displayName = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                    getResources().getConfiguration().locale).toUpperCase();
            String day = displayName + " ";
            int number = cal.get(Calendar.DAY_OF_MONTH);
            String normalizewidthonth = String.format("%02d", (cal.get(Calendar.MONTH) + 1));
            String hour = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
            mTimeTV.setText(day + number + "/" + normalizewidthonth + "\n" + hour);
        }


        mLeague.setText(match.getCompetition());
        mRound.setText(match.getRound() == null ? " " : match.getRound());
        mDay.setText(match.getDay() > 0 ? (getResources().getString(R.string.match_banner_matchday) + " " + match.getDay()) : "");

        mSwitcher.setDisplayedChild(1);
        mIsButtonReadyForTutorial = true;
        if (mIsSelected && mTutoCallback != null) {
            mTutoCallback.setTutorial();
        }
    }

    public void setTeams(Team localTeam, Team visitorTeam) {
        mLocaleTeamView.setTeam(localTeam);
        mVisitorTeamView.setTeam(visitorTeam);
    }

    public void updateScore(int scoreLocale, int scoreVisitor) {
        // Skips the update when the score view was not found in the inflated layout.
        if (mScoreTV != null) {
            mScoreTV.setText(scoreLocale + " - " + scoreVisitor);
        }
    }

    public void updateTime(int minute, int halftime) {
        // The halftime argument is not read. Minute 7 shows "07'", and a minute of 0 or less shows
        // an empty string.
        String minuteStr = minute > 0 ? (String.format("%02d", minute) + "'") : "";
        mTimeTV.setText(minuteStr);
    }

    public void setHalfTime() {
        mTimeTV.setText("HT");
    }

    public void setFinalTime() {
        mTimeTV.setText("FT");
    }

    public void setButtonText(String text) {
        mButton.setText(text);
        // Every call also forces the text colour to white.
        mButton.setTextColor(getResources().getColor(android.R.color.white));
    }

    public void setButtonItemClickListener(final OnClickListener listener) {
        // Only stores the listener; the button's own click listener is this view, set in initView.
        mButtonListener = listener;
    }

    public void setButtonVisible(boolean isVisible) {
        mButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.match_teams_score_header_button:
                // Forwards the button's click to the stored listener with the button as the view.
                mButtonListener.onClick(v);
                break;
        }
    }

    public void activateTutorial() {
        if (mTourGuide != null && !mTutorialActive) {
            // Plays the guide on the button when a guide exists and has not yet played here.
            mTourGuide.playOn(mButton);
            mTutorialActive = true;
        }
    }

    public Button getButton() {
        return mButton;
    }

    public boolean isButtonReadyForTutorial() {
        return mIsButtonReadyForTutorial;
    }

    /**
     * Stores the selection state and the callback that setMatch checks after binding.
     */
    public void setSelected(boolean isSelected, HomeTutorialCallback tutoCallback) {
        mIsSelected = isSelected;
        mTutoCallback = tutoCallback;
    }

    public void disableButton() {
        // Uses the activated state as a disabled marker; the button still receives clicks.
        // isButtonEnabled reads the inverse of this state.
        mButton.setActivated(true);
    }

    public boolean isButtonEnabled() {
        return !mButton.isActivated();
    }

    public void showRatingLayout(Rating rating) {
        // Scales the model's rating by 5 and truncates it toward zero, so 0.73 becomes 3.65 and
        // then 3 stars.
        mRatingBar.setRating((int) (rating.getRating() * 5.0));
        mRatingLayout.setVisibility(VISIBLE);
    }

    public void setPlayerRating(String manOfTheMatch) {
        mRatingManOfMatch.setText(manOfTheMatch);
    }

    public void hideButton() {
        if (mButton != null) {
            // Unlike setButtonVisible, this checks the button for null and can only hide it.
            mButton.setVisibility(GONE);
        }
    }
}
